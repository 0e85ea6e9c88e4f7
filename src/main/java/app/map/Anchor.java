/*
 * Names nine anchor points of a box as fractions of its width and height. 0 is the left or top
 * edge and 1 is the right or bottom edge, so the centre is 0.5, 0.5.
 */
package app.map;

import java.io.Serializable;

public enum Anchor implements Serializable {
    ANCHOR_CENTER(0.5f, 0.5f),
    ANCHOR_LEFT(0.0f, 0.5f),
    ANCHOR_RIGHT(1f, 0.5f),
    ANCHOR_TOP(0.5f, 0.0f),
    ANCHOR_BOTTOM(0.5f, 1f),
    ANCHOR_TOP_LEFT(0.0f, 0.0f),
    ANCHOR_TOP_RIGHT(1f, 0.0f),
    ANCHOR_BOTTOM_LEFT(0.0f, 1f),
    ANCHOR_BOTTOM_RIGHT(1f, 1f);
    /**
     * Horizontal fraction of the width: 0 is the left edge, 0.5 the middle and 1 the right edge.
     */
    private final float x;
    private final float y;
    Anchor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
