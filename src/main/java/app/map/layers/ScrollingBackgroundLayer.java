/*
 * Draws a background that repeats vertically and scrolls, with tiles as tall as the current
 * background's scaled height. Each onUpdate advances scrollOffset by a speed scaled with
 * difficulty and frame delta. Each onDraw then places the tiles by that offset modulo the tile
 * height. While the background is between two time-of-day images, both are drawn at complementary
 * opacities to cross-fade. The number of tiles is worked out once, on first use.
 */
package app.map.layers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.dashboard.scene.DashboardScene;
import app.dashboard.scene.TimeOfDayLayer;
import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController;
import game.sprite.SpriteAssets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class ScrollingBackgroundLayer implements SceneLayer {
    public final Context context;
    public final DashboardScene assetCacheStore;
    public final SpriteAssets assetEngine;
    public final Paint paint;
    public final int viewHeight;
    /**
     * Grows with every update. Drawing uses only its remainder modulo the tile height, so it does
     * not need to be wrapped.
     */
    public float scrollOffset;
    /**
     * Holds the same value as viewHeight. It is the cut-off below which a tile's top must lie for
     * the tile to be drawn.
     */
    public final int viewHeightLimit;
    /**
     * Computed on the first getTileCount call and cached after that, so the background's scaled
     * height must be ready by the first draw. Later changes to that height do not change the
     * count.
     */
    public final Lazy tileCount;

    public ScrollingBackgroundLayer(Context context, DashboardScene assetCacheStore, SpriteAssets assetEngine, Paint paint, int viewHeight) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assetCacheStore, "assetCacheStore");
        Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.context = context;
        this.assetCacheStore = assetCacheStore;
        this.assetEngine = assetEngine;
        this.paint = paint;
        this.viewHeight = viewHeight;
        this.viewHeightLimit = viewHeight;
        // Enough tiles to cover the view (at least two), plus one spare for the scroll offset
        final class TileCount extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return computeTileCount();
            }

            private final int computeTileCount() {
                // Example: viewHeight 1000 with a 400-pixel tile gives ceil(2.5) = 3, then 3 + 1 =
                // 4 tiles. A 100-pixel view gives ceil(0.25) = 1, which is raised to 2, giving 3
                // tiles.
                return RangesKt.coerceAtLeast(
                        (int) Math.ceil((double) viewHeight / assetCacheStore.getBackground().getScaledHeight()),
                        2
                ) + 1;
            }

            TileCount() {
                super(0);
            }
        }
        this.tileCount = LazyKt.lazy(new TileCount());
    }

    public final int getTileCount() {
        return ((Number) tileCount.getValue()).intValue();
    }


    public final float getTileHeight() {
        return assetCacheStore.getBackground().getScaledHeight();
    }

    /**
     * Always draws at x = 0. It passes the assetPack background entry together with the specific
     * bitmap chosen by the caller.
     */
    public final void drawTile(Canvas canvas, float top, Bitmap image, Paint paint) {
        AssetDrawingKt.drawAssetImage(canvas, 0f, top, assetEngine.assetPack().getBackground(), paint, image);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float offset = scrollOffset;
        int tileCount = getTileCount();
        for (int i = 0; i < tileCount; i++) {
            // Tile i starts one tile above the view and moves down as the offset grows. Example:
            // tile height 400 and offset 1000 give a remainder of 200, so the tops are -200, 200,
            // 600 and 1000 for i = 0 to 3.
            int top = (int) ((offset % getTileHeight()) + (getTileHeight() * ((float) i - 1)));
            // Skips tiles that start below the view. A top exactly equal to the limit is still
            // drawn.
            if (top > viewHeightLimit) {
                continue;
            }
            int originalAlpha = paint.getAlpha();
            TimeOfDayLayer background = assetCacheStore.getBackground();
            // For transition t, the start image is drawn at (1 - t) × 255 and the end image at t ×
            // 255. Example: t = 0.25 gives alphas 191 and 63. At t = 0 only the start image is
            // drawn, and at t = 1 only the end image.
            if (background.currentTransition() < 1.0f) {
                paint.setAlpha((int) ((1.0f - background.currentTransition()) * 255));
                drawTile(canvas, top, background.startAsset().getImage(), paint);
            }
            if (background.currentTransition() > 0.0f) {
                paint.setAlpha((int) (background.currentTransition() * 255));
                drawTile(canvas, top, background.endAsset().getImage(), paint);
            }
            // Restores the caller's Paint alpha after both images of this tile are drawn.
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
        // The delta-scaled step is cast to long before it is added, so its fractional part is
        // dropped, e.g. 3.7 adds 3.
        scrollOffset += (float) (long) DifficultySettings.Companion.withDeltaTime(difficultySettings.backgroundScrollingSpeed(), delta, context);
    }


}
