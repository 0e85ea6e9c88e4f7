/*
 * Owns the pool of obstacle sprites and moves them each tick. Sprites come from obtainSprite,
 * which recycles a dead sprite of the same type before creating a new one; this class marks
 * sprites dead rather than removing them. onUpdate always ticks the dirt spawner and, while
 * running, moveSprites advances every sprite's y, records the highest sprite per lane in
 * topSprites and hands the set to the background view. onStart sets running, and a Finishing state
 * or onStop kills every sprite and clears it.
 */
package game.sprite;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.bratenor.game.DirtSpawner;
import app.difficulty.DifficultyController;
import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController.GameState;
import game.sprite.SpriteAssets.AssetClass;
import game.sprite.SpriteAssets.AssetType;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import taxi.tap30.findingdrivergame.game.view.DriverGameView;

public final class SpriteEngine implements GameComponent {

    public final DriverGameView background;
    public final SpriteAssets assetEngine;
    public final DirtSpawner dirtEngine;

    /**
     * Insertion-ordered, so recycling picks the oldest matching dead sprite, and ties in
     * mostTopSprite go to the earliest added.
     */
    public final Set<Sprite> sprites = new LinkedHashSet<>();

    /**
     * One slot per lane, at index lane - 1. A slot is null until a sprite in that lane has moved,
     * and it may still hold a sprite that has since died.
     */
    public final Sprite[] topSprites;

    public boolean running;

    public final Context context;

    @Override
    public void onStart() {
        GameComponent.GameComponentDefaults.onStart(this);
        this.running = true;
    }

    @Override
    public void onStateChanged(GameState gameState) {
        Intrinsics.checkNotNullParameter(gameState, "state");
        GameComponent.GameComponentDefaults.onStateChanged(this, gameState);
        if (gameState == GameState.Finishing) {
            killAllSprites();
        }
    }

    @Override
    public void onStop() {
        GameComponent.GameComponentDefaults.onStop(this);
        killAllSprites();
    }

    @Override
    public void onUpdate(double deltaTime, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        // Dirt keeps updating even after the sprites stop running.
        dirtEngine.updateDirtSprites$bratenor_release(deltaTime, difficultySettings);
        if (running) {
            moveSprites(deltaTime, difficultySettings);
        }
    }

    public SpriteEngine(
            DriverGameView background,
            DifficultyController difficultyController,
            Context context,
            SpriteAssets assetEngine
    )
    {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(difficultyController, "difficultyController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
        this.background = background;
        this.context = context;
        this.assetEngine = assetEngine;
        this.topSprites = new Sprite[3];
        this.dirtEngine = new DirtSpawner(background, assetEngine, context);
        SetsKt.setOf(new Integer[]{1, 2, 3});
    }

    // Reuses a dead sprite of the same type when possible, otherwise creates a new one
    public final Sprite obtainSprite(SpriteAssets.AssetType spriteType, int lane) {
        // Scans for the first sprite that is both dead and of the requested type. The loop breaks
        // as soon as one is found or the set runs out.
        Sprite sprite = null;
        Iterator it = sprites.iterator();
        while (true) {
            if (it.hasNext()) {
                Object tempSprite = it.next();
                Sprite candidate = (Sprite) tempSprite;
                if ((!(candidate.getAssetType() == spriteType) || !candidate.isDead())) {
                    continue;
                }
                sprite = (Sprite) tempSprite;
            }
            break;
        }
        if (sprite == null) {
            sprite = null;
        } else {
            // reset runs before the type is set, restoring alpha, the flags and the lane; the lane
            // is not checked here.
            sprite.reset(lane);
            sprite.setAssetType(spriteType);
        }
        if (sprite == null) {
            // The constructor resets with lane -1, so a second reset applies the real lane before
            // the sprite joins the set.
            sprite = new Sprite(spriteType);
            sprite.reset(lane);
            sprites.add(sprite);
        }
        return sprite;
    }

    public final void addAsset$bratenor_release(AssetClass assetClass, int lane) {
        Intrinsics.checkNotNullParameter(assetClass, "assetType");
        // Only Block is handled: a random block type is drawn and the new sprite stays in the set.
        // Any other class adds nothing.
        switch (assetClass) {
            case Block: {
               obtainSprite(ArraysKt.random(AssetType.Companion.getBlocks(), Random.Default), lane);
                break;
            }
        }
    }

    /**
     * Builds a fresh list on each call, so callers may change it without affecting the set.
     */
    public final List<Sprite> aliveAssets() {
        Iterable source = this.sprites;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (!((Sprite) element).isDead()) destination.add(element);
        }
        return (List) destination;
    }

    /**
     * topSprites is not cleared, so its slots keep pointing at the now-dead sprites until the next
     * move replaces them.
     */
    public final void killAllSprites() {
        this.running = false;
        Iterator iterator = this.sprites.iterator();
        while (iterator.hasNext()) {
            Sprite sprite = (Sprite) iterator.next();
            sprite.setDead(true);
        }
        this.background.spritesUpdated(this.sprites);
    }

    public final void moveSprites(double deltaTime, DifficultySettings difficultySettings) {
        Sprite nearestSprite;
        Iterator iterator = this.sprites.iterator();
        while (iterator.hasNext()) {
            Sprite sprite = (Sprite) iterator.next();
            DifficultySettings.Companion settingsCompanion = DifficultySettings.Companion;
            float spriteScrollingSpeed = ((float) difficultySettings.spriteScrollingSpeed());
            Context backgroundContext = this.background.getContext();
            Intrinsics.checkNotNullExpressionValue(backgroundContext, "background.context");
            // The scrolled distance is truncated to int, so fractions are lost each tick; for
            // example, 7.8 moves the sprite by 7. Dead sprites advance too.
            int withDeltaTime = (int) settingsCompanion.withDeltaTime(spriteScrollingSpeed, deltaTime, backgroundContext);
            sprite.setY(sprite.getY() + withDeltaTime);
            Sprite[] topSpritesByLane = this.topSprites;
            int laneIndex = sprite.getLane() - 1;
            // A lane outside 1..3 makes this index throw ArrayIndexOutOfBoundsException.
            Sprite laneTop = this.topSprites[sprite.getLane() - 1];
            if (laneTop == null) {
                nearestSprite = sprite;
            } else {
                // This sprite takes the lane slot when the slot is empty, holds a dead sprite, or
                // this live sprite is higher (smaller y). Otherwise the slot keeps its sprite.
                if (laneTop.isDead() || (!sprite.isDead() && sprite.getY() < laneTop.getY())) {
                    nearestSprite = sprite;
                } else {
                    nearestSprite = laneTop;
                }

            }
            // Example: a live slot sprite at y 200 is replaced by a live sprite at y 120 but kept
            // against one at y 250. An empty slot takes even a dead sprite.
            topSpritesByLane[laneIndex] = nearestSprite;
        }
        this.background.spritesUpdated(this.sprites);
    }

    /**
     * Returns the live sprite of the given class with the smallest y, or null if there is none.
     * The strict comparison keeps the earlier sprite on a tie.
     */
    public final Sprite mostTopSprite(AssetClass assetClass) {
        Intrinsics.checkNotNullParameter(assetClass, "assetClass");
        Iterable source = this.sprites;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((Sprite) element).getAssetType().getAssetClass() == assetClass && !((Sprite) element).isDead()) {
                destination.add(element);
            }
        }
        List filtered = (List) destination;
        Iterator it = filtered.iterator();
        if (!it.hasNext()) {
            return null;
        } else {
            Sprite acc = (Sprite) it.next();
            if (!it.hasNext()) {
                return acc;
            }
            int minVal = acc.getY();
            do {
                Sprite candidate = (Sprite) it.next();
                int v = candidate.getY();
                if (minVal > v) {
                    acc = candidate;
                    minVal = v;
                }
            } while (it.hasNext());

            return acc;
        }
    }

    /**
     * Returns the internal array itself, so callers see later updates, and any write goes straight
     * into the engine's slots.
     */
    public final Sprite[] topSpritesForLanes() {
        return this.topSprites;
    }
}
