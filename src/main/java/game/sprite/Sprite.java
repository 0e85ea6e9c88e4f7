/*
 * Mutable state of one scrolling object: its asset type, lane, scroll offset y, screen box and
 * draw properties. The sprite engine recycles instances, so reset clears the per-use fields, while
 * the box, size and pixel dimensions carry over until they are set again.
 */
package game.sprite;

import kotlin.jvm.internal.Intrinsics;

public class Sprite {

    public SpriteAssets.AssetType assetType;
    public boolean dead;
    public boolean initialized;

    /**
     * Scroll offset that the sprite engine advances each tick; a smaller value is higher on
     * screen. It is separate from startY, which is what the collision check reads.
     */
    public int y;
    public int currentWidth;
    public int currentHeight;

    /**
     * Stays -1 until reset is given a lane. The sprite engine indexes its per-lane slots with lane
     * - 1, so it expects lanes 1 to 3.
     */
    public int previousLane = -1;
    public int lane = -1;

    // Far off-screen until the sprite is positioned
    public float startX = -Float.MAX_VALUE;
    public float startY = -Float.MAX_VALUE;

    public float alpha = 1.0f;
    public float size = 1.0f;

    public Sprite(SpriteAssets.AssetType assetType) {
        super();
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        this.assetType = assetType;
        // Calls an overridable method from the constructor, so a subclass override would run
        // before that subclass's own fields are initialized.
        reset(-1);
    }

    /**
     * Leaves startX, startY, size, currentWidth and currentHeight untouched, so a recycled sprite
     * keeps its last box until it is repositioned.
     */
    public void reset(int currentLane) {
        initialized = false;
        dead = false;
        alpha = 1.0f;
        lane = currentLane;
        previousLane = currentLane;
        y = 0;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final boolean isDead() {
        return dead;
    }

    public final void setDead(boolean dead) {
        this.dead = dead;
    }

    public SpriteAssets.AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(SpriteAssets.AssetType assetType) {
        Intrinsics.checkNotNullParameter(assetType, "<set-?>");
        this.assetType = assetType;
    }

    public final float getStartX() {
        return startX;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final float getStartY() {
        return startY;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final int getLane() {
        return lane;
    }

    public final void setLane(int lane) {
        this.lane = lane;
    }

    public final int getPreviousLane() {
        return previousLane;
    }

    public final void setPreviousLane(int previousLane) {
        this.previousLane = previousLane;
    }

    public final int getY() {
        return y;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final float getSize() {
        return size;
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final int getCurrentWidth() {
        return currentWidth;
    }

    public final void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    public final int getCurrentHeight() {
        return currentHeight;
    }

    public final void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    /**
     * Right edge is the left edge plus the width; for example, startX 50 with width 120 gives 170.
     * With the default startX the result stays near -Float.MAX_VALUE.
     */
    public final float getEndX() {
        return this.startX + this.currentWidth;
    }

    public final float getEndY() {
        return this.startY + this.currentHeight;
    }
}
