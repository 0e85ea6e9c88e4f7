/*
 * Lets the platform draw the shadow. initialize turns off padding clipping, uses the view bounds
 * as the outline and sets elevation to the shadow radius. Color, offsets, corner radius and sides
 * are not used, and the layout and size hooks do nothing.
 */
package app.ui.helpers;

import android.annotation.TargetApi;
import android.view.ViewOutlineProvider;

import taxi.tap30.core.ui.ShadowLayout;

/**
 * Shadow delegate that uses the view outline and elevation (API 21+).
 */
public class OutlineShadowDelegate implements ShadowLayout.ShadowRenderer {

    @TargetApi(21)
    @Override
    public void initialize(ShadowLayout layout, int shadowColor, float radius, float dy, float dx, float cornerRadius, int shadowSides) {
        layout.setClipToPadding(false);
        layout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        layout.setElevation(radius);
    }

    @Override
    public void onLayout(ShadowLayout layout, boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public void onSizeChanged(ShadowLayout layout, int w, int h, int oldw, int oldh) {

    }

    /**
     * Passes the measured size through unchanged, reserving no extra room for the shadow.
     */
    @Override
    public int getSuggestedMinimumWidth(int measuredWidth) {
        return measuredWidth;
    }

    @Override
    public int getSuggestedMinimumHeight(int measuredHeight) {
        return measuredHeight;
    }

}
