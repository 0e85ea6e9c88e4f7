package app.tooltip;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipPositionKt {

    /**
     * Get the location of the view in the window.
     *
     * @param view The view to get the location of.
     * @return The location of the view in the window.
     */
    public static final TooltipPoint getViewLocation(final View view) {
        // getLocationInWindow fills index 0 with x and index 1 with y, in window coordinates.
        final int[] locations = new int[2];
        view.getLocationInWindow(locations);
        return new TooltipPoint(locations[0], locations[1]);
    }


    /**
     * Get the location of this view in window coordinates relative to the other view.
     *
     * @param relativeView The relativeView.
     * @return The position relative to the other view.
     */
    public static final TooltipPoint syncWithScreen(final View $this$syncWithScreen, final View relativeView) {
        Intrinsics.checkNotNullParameter($this$syncWithScreen, "$this$syncWithScreen");
        Intrinsics.checkNotNullParameter(relativeView, "relativeView");
        final TooltipPoint anchorLocation = getViewLocation(relativeView);
        final TooltipPoint viewLocation = getViewLocation($this$syncWithScreen);
        return new TooltipPoint(viewLocation.getX() - anchorLocation.getX(), viewLocation.getY() - anchorLocation.getY());
    }
}
