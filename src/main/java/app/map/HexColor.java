/*
 * Wraps a hex color string and builds such strings from packed ARGB ints. Equality and hash code
 * depend only on the wrapped string, compared exactly, so "#FF0000" and "#ffff0000" are unequal.
 * The static *_impl methods work on the raw string, and the instance methods delegate to them;
 * box_impl wraps a string and unbox_impl returns it. Factory, reached through Companion, produces
 * strings in the eight-digit #AARRGGBB form.
 */
package app.map;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HexColor {

    // Inline value of type kotlin.String
    public final String hexString;

    public HexColor(String hexString) {
        this.hexString = hexString;
    }

    @Override
    public final boolean equals(Object other) {
        return equals_impl(this.hexString, other);
    }

    public final String getHexString() {
        return this.hexString;
    }

    @Override
    public final int hashCode() {
        return HexColor.hashCode_impl(this.hexString);
    }

    @Override
    public final String toString() {
        return toString_impl(this.hexString);
    }

    public static final HexColor box_impl(String hexString) {
        return new HexColor(hexString);
    }

    /**
     * Returns the string unchanged; no format check is made.
     */
    public static String constructor_impl(String hexString) {
        return hexString;
    }

    public static boolean equals_impl(String hexString, Object other) {
        // Intrinsics.areEqual treats two nulls as equal, so two HexColor objects that both wrap
        // null are equal.
        return other instanceof HexColor && Intrinsics.areEqual(hexString, ((HexColor) other).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        throw null;
    }

    public static int hashCode_impl(String hexString) {
        // A null string hashes to 0, which agrees with equals_impl treating two nulls as equal.
        return hexString != null ? hexString.hashCode() : 0;
    }

    public static String toString_impl(String hexString) {
        // Prints as Color(hexString=...) rather than as the bare string.
        return "Color(hexString=" + hexString + ")";
    }

    public final String unbox_impl() {
        return this.hexString;
    }

    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        public Factory() {
        }

        /**
         * Gives the same result as fromInt.
         */
        public final String invoke(@ColorInt int color) {
            return this.fromInt(color);
        }


        public final String fromInt(@ColorInt int color) {
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int alpha = Color.alpha(color);
            // Masking gives a long in 0..0xFFFFFFFF. "%08X" always yields eight digits, so opaque
            // red 0xFFFF0000 becomes "#FFFF0000", and alpha 0 with blue 0x000000FF becomes
            // "#000000FF".
            Long longColor = Color.argb(alpha, red, green, blue) & 0xffffffffL;
            String hexString = String.format("#%08X", new Object[]{longColor});
            Intrinsics.checkExpressionValueIsNotNull(hexString, "hexString");
            return HexColor.constructor_impl(hexString);
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
