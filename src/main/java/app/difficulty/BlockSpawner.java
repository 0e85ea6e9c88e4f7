/*
 * Game component that, on every update, decides whether to add a new block sprite and in which
 * lane, and forwards the start, stop and state-change callbacks to a second component. Placement
 * asks the sprite engine twice: the topmost block decides whether enough distance has opened, and
 * the top sprite of each lane rules out lanes where a sprite is still too close. Both distances
 * come from the current difficulty settings, measured with the held context.
 */
package app.difficulty;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.bratenor.game.DriverGameController;
import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController;
import game.sprite.GameComponent;
import game.sprite.GameStateHolder;
import game.sprite.Sprite;
import game.sprite.SpriteAssets;
import game.sprite.SpriteEngine;

public final class BlockSpawner implements GameComponent {

    public final DriverGameController playerController;

    public final GameComponent progressUpdatable;

    /**
     * The three lane numbers a block may be placed in.
     */
    public final List<Integer> lanes;

    public final SpriteEngine spriteEngine;

    public final Context context;

    public BlockSpawner(@NotNull SpriteEngine spriteEngine, @NotNull Context context, @NotNull DriverGameController playerController, @NotNull GameComponent progressUpdatable) {
        Intrinsics.checkNotNullParameter(spriteEngine, "spriteEngine");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerController, "playerController");
        Intrinsics.checkNotNullParameter(progressUpdatable, "gameProgressUpdatable");
        this.spriteEngine = spriteEngine;
        this.context = context;
        this.playerController = playerController;
        this.progressUpdatable = progressUpdatable;
        new Random();
        this.lanes = CollectionsKt.listOf(new Integer[]{1, 2, 3});
    }

    /**
     * Default-argument entry point: when bit 8 of mask is set, the progressUpdatable argument is
     * replaced by a fresh GameStateHolder.
     */
    public BlockSpawner(SpriteEngine spriteEngine, Context context, DriverGameController playerController, GameComponent progressUpdatable, int mask, DefaultConstructorMarker marker) {
        this(spriteEngine, context, playerController, (mask & 8) != 0 ? (GameComponent) (new GameStateHolder()) : progressUpdatable);
    }

    public final void spawnBlock(DifficultySettings difficultySettings) {
        this.playerController.player().getLane();
        Sprite topSprite = this.spriteEngine.mostTopSprite(SpriteAssets.AssetClass.Block);
        // With no block on screen, y is treated as unbounded and the lane as -1, so the distance
        // test passes and no lane is excluded below.
        int lowestY = topSprite != null ? topSprite.getY() : Integer.MAX_VALUE;
        int mostTopLane = topSprite != null ? topSprite.getLane() : -1;
        if (lowestY > difficultySettings.minimumBlockDistance(this.context)) {
            List<Integer> otherLanes = CollectionsKt.minus(this.lanes, Integer.valueOf(mostTopLane));
            Sprite[] topSprites = this.spriteEngine.topSpritesForLanes();
            Collection<Sprite> closeSprites = new ArrayList<>();
            for (Sprite sprite : topSprites) {
                // A null lane entry counts as infinitely far and is not collected, so only
                // existing sprites nearer than the maximum distance block their lane.
                if ((sprite != null ? sprite.getStartY() : Float.MAX_VALUE) < difficultySettings.maximumBlockDistance(this.context)) {
                    closeSprites.add(sprite);
                }
            }

            List<Sprite> presentSprites = CollectionsKt.filterNotNull(closeSprites);
            Collection<Integer> occupiedLanes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentSprites, 10));
            for (Sprite sprite : presentSprites) {
                occupiedLanes.add(sprite.getLane());
            }

            // Lanes that are neither the top block's lane nor blocked by a close sprite.
            List<Integer> freeLanes = CollectionsKt.minus(otherLanes, occupiedLanes);
            // For example, the top block in lane 2 and a close sprite in lane 1 leave only lane 3;
            // if every lane is excluded, nothing spawns this update.
            Collection<Integer> candidates = freeLanes.isEmpty() ? null : freeLanes;
            if (candidates != null) {
                // Picks uniformly among the remaining lanes.
                int lane = CollectionsKt.random(candidates, kotlin.random.Random.Default);
                this.spriteEngine.addAsset$bratenor_release(SpriteAssets.AssetClass.Block, lane);
            }
        }

    }

    @Override
    public void onUpdate(double progress, @NotNull DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        this.spawnBlock(difficultySettings);
    }

    @Override
    public void onStart() {
        // Lifecycle callbacks go to the wrapped component only; onUpdate is not forwarded to it.
        this.progressUpdatable.onStart();
    }

    @Override
    public void onStateChanged(@NotNull GameController.GameState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.progressUpdatable.onStateChanged(state);
    }

    @Override
    public void onStop() {
        this.progressUpdatable.onStop();
    }

}
