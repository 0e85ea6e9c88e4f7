/*
 * Draws dirt particle sprites over the scene, but only while the asset engine reports the night
 * phase. Each live sprite is drawn at its own opacity. The sprite set is replaced as a whole by
 * updateDirtSprites and read on every onDraw. The lifecycle hooks only forward to the SceneLayer
 * defaults.
 */
package app.map.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController;
import game.sprite.Sprite;
import game.sprite.SpriteAssets;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DirtParticleLayer implements SceneLayer {
    public final Paint paint;
    public final SpriteAssets assetEngine;
    /**
     * LinkedHashSet keeps the order in which the sprites were added, so draw order follows the
     * list passed to updateDirtSprites. Duplicate sprites in that list are drawn once.
     */
    public Set<Sprite> dirtSprites;

    public DirtParticleLayer(Paint paint, SpriteAssets assetEngine) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
        this.paint = paint;
        this.assetEngine = assetEngine;
        this.dirtSprites = new LinkedHashSet<>();
    }

    public final boolean isNight() {
        return assetEngine.currentTime() == SpriteAssets.DayPhase.Night;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Outside the night phase nothing is drawn, but the sprite set is kept, so the sprites
        // reappear unchanged when night returns.
        if (!isNight()) {
            return;
        }
        for (Sprite dirtSprite : dirtSprites) {
            if (dirtSprite.isDead()) continue;
            // The Paint comes from the constructor's caller, so its alpha is saved here and
            // restored after each sprite to leave it as it was found.
            int originalAlpha = paint.getAlpha();
            // The sprite alpha is scaled to the 0–255 Paint range and truncated, e.g. 0.5 gives
            // 127.5, which becomes 127.
            paint.setAlpha((int) (dirtSprite.getAlpha() * 255));
            AssetDrawingKt.drawAssetImage(canvas, dirtSprite, assetEngine.assetPack().getDirtParticle(), paint);
            paint.setAlpha(originalAlpha);
        }
    }

    @Override
    public void onStart() {
        SceneLayer.Defaults.onStart(this);
    }

    @Override
    public void onStateChanged(GameController.GameState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        SceneLayer.Defaults.onStateChanged(this, state);
    }

    @Override
    public void onStop() {
        SceneLayer.Defaults.onStop(this);
    }

    @Override
    public void onUpdate(double delta, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        SceneLayer.Defaults.onUpdate(this, delta, difficultySettings);
    }

    public final void updateDirtSprites(List<? extends Sprite> dirtSprites) {
        Intrinsics.checkNotNullParameter(dirtSprites, "dirtSprites");
        // Clears and refills the same set object instead of merging, so sprites missing from the
        // new list stop being drawn.
        this.dirtSprites.clear();
        this.dirtSprites.addAll(dirtSprites);
    }
}
