/*
 * Moves a label by translation only, leaving its layout position alone. Its horizontal center
 * lands on the point and its bottom edge sits diffY below it.
 */
package app.carpool.ticket;

import android.graphics.Point;

import app.util.ContextKt;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.feature.carpool.CarpoolStationLabelView;

/**
 * Utility class to position station labels at a given point.
 */
public final class StationLabelPositioner {
    public static final void updatePosition(CarpoolStationLabelView $this$updatePosition, Point point) {
        Intrinsics.checkNotNullParameter($this$updatePosition, "$this$updatePosition");
        Intrinsics.checkNotNullParameter(point, "point");
        int diffY = ContextKt.getDp(9);
        // Example: left 100, width 40, top 200, height 50, diffY 27, point (150, 300). Delta is
        // (150 − 120, 300 − 223) = (30, 77), so the center moves to x 150 and the bottom to 327,
        // which is 27 below the point.
        Point delta = new Point(point.x - ($this$updatePosition.getLeft() + ($this$updatePosition.getWidth() / 2)), point.y - (($this$updatePosition.getTop() + $this$updatePosition.getHeight()) - diffY));
        $this$updatePosition.setTranslationX(delta.x);
        $this$updatePosition.setTranslationY(delta.y);
    }
}
