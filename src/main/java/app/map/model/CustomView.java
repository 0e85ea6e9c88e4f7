package app.map.model;

import android.view.View;

/**
 * Represents a custom View on the map.
 */
public final class CustomView {

    /**
     * Only holds the view; nothing here adds it to a map.
     */
    public final View view;

    public CustomView(View view) {
        this.view = view;
    }

    public final View getCustomView() {
        return this.view;
    }
}
