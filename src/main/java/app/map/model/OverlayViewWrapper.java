/*
 * Wraps an Android View so it can be added to and removed from a CartographerOverlayView and
 * placed by translation, centered on a screen point.
 */
package app.map.model;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.cartographer.CartographerOverlayView;

public final class OverlayViewWrapper {

    public final View view;

    public OverlayViewWrapper(View view) {
        this.view = view;
    }

    public final void addTo(CartographerOverlayView overlayView) {
        // The view takes its own measured size.
        this.view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        overlayView.addView(this.view);
    }

    public final void removeFrom(CartographerOverlayView overlayView) {
        overlayView.removeView(this.view);
    }

    public final void setAlpha(float value) {
        this.view.setAlpha(value);
    }

    public void setPosition(Point value) {
        // Offsets by half the view's size to center it. For example, point (200, 300) with a 40x20
        // view gives a translation of (180, 290). Before layout the size is 0, so no offset
        // applies.
        Point point = new Point(value.x - (this.view.getWidth() / 2), value.y - (this.view.getHeight() / 2));
        this.view.setTranslationX((float) point.x);
        this.view.setTranslationY((float) point.y);
    }

    public final void setVisibility(int value) {
        this.view.setVisibility(value);
    }
}
