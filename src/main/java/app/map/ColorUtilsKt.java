/*
 * Reads the four 8-bit channels of a packed ARGB int, and parses hex color strings through
 * Color.parseColor.
 */
package app.map;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;

public final class ColorUtilsKt {
    public static final int getBlue(int color) {
        return color & 255;
    }

    public static final int getGreen(int color) {
        return color >> 8 & 255;
    }

    public static final int getRed(int color) {
        return color >> 16 & 255;
    }

    public static final int getAlpha(int color) {
        // The shift binds before the mask: 0x80FF0000 >> 24 sign-extends to 0xFFFFFF80, and & 255
        // then leaves 128.
        return color >> 24 & 255;
    }

    @ColorInt
    public static final int getColor_UwhrIzE(@NotNull String hexString) {
        return Color.parseColor(hexString);
    }
}
