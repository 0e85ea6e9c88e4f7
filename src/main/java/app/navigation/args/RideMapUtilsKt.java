/*
 * Two independent helpers for a map screen: one builds a top-to-bottom fade drawable from the
 * theme background colour, the other shifts an entrance marker view so its anchor lands on a given
 * screen point.
 */
package app.navigation.args;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ride.request.map.startLocation.EntranceMarker;

import app.home.viewmodel.ColorRes;
import app.util.ContextKt;
import app.ui.helpers.ViewExtensionsKt;

public final class RideMapUtilsKt {
    public static final Drawable topBackgroundGradient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        float maxAlpha = 255;
        int topColor = ViewExtensionsKt.getColorFromTheme(context, ColorRes.colorBackground);
        int bottomColor = ViewExtensionsKt.getColorFromTheme(context, ColorRes.colorBackground);
        // Both stops use the same theme colour, so only alpha changes: the top gets (int)(0.9 *
        // 255) = 229, about 90% opaque, fading to fully transparent at the bottom.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.argb((int) (0.9f * maxAlpha), Color.red(topColor), Color.green(topColor), Color.blue(topColor)), Color.argb((int) (maxAlpha * 0.0f), Color.red(bottomColor), Color.green(bottomColor), Color.blue(bottomColor))});
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(0);
        return gradientDrawable;
    }

    public static final void updatePosition(EntranceMarker entranceMarker, Point point) {
        Intrinsics.checkNotNullParameter(entranceMarker, "$this$updatePosition");
        Intrinsics.checkNotNullParameter(point, "point");
        // Translation is an offset from the view's laid-out position, so the anchor is its
        // horizontal centre and its bottom edge raised by 9 dp. Example: left 100, width 40 and
        // point.x 300 give translationX 300 - 120 = 180.
        Point point2 = new Point(point.x - (entranceMarker.getLeft() + (entranceMarker.getWidth() / 2)), point.y - ((entranceMarker.getTop() + entranceMarker.getHeight()) - ContextKt.getDp(9)));
        entranceMarker.setTranslationX(point2.x);
        entranceMarker.setTranslationY(point2.y);
    }
}
