/*
 * Static helper resizing a view through its existing layout params.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

/** Sets a view's layout size in pixels. */
public final class ViewSizing {
    public static void setViewDims(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        // Reassigning the params requests a new layout.
        view.setLayoutParams(params);
    }
}
