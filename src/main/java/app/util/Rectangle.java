/*
 * An immutable holder for a rectangle with a float position and an integer width and height; its
 * fields are public and also exposed through getters.
 */
package app.util;

public class Rectangle {
    public final float x;
    public final float y;
    public final int width;
    public final int height;

    public Rectangle(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }
}
