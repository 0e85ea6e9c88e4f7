/*
 * Adds and removes Android views; BaseMap's default handler puts them on its overlay view.
 */
package app.map;

import android.view.View;

public interface CustomViewHandler {

    void addView(View view);

    void removeView(View view);
}
