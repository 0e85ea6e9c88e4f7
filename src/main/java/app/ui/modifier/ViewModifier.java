/*
 * Transforms a view and hands it back typed as the same View subclass it received.
 */
package app.ui.modifier;

import android.view.View;

public interface ViewModifier {
    <T extends View> T modify(T view);
}
