/*
 * Binds the three SmartButton fields of a FavoriteSuggestionView to their views by id, and clears
 * those fields again on unbind.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class FavoriteSuggestionView_ViewBinding implements Unbinder {
    private FavoriteSuggestionView target;

    public FavoriteSuggestionView_ViewBinding(FavoriteSuggestionView view) {
        // Uses the view itself as the root that is searched for the buttons.
        this(view, view);
    }

    public FavoriteSuggestionView_ViewBinding(FavoriteSuggestionView target, View source) {
        this.target = target;
        // Each lookup fails when no view with that id and type is found under source, and the
        // quoted field name goes into that error.
        target.acceptButton = Utils.findRequiredViewAsType(source, R.id.favoritesuggest_acceptbutton, "field 'acceptButton'", SmartButton.class);
        target.denyButton = Utils.findRequiredViewAsType(source, R.id.favoritesuggest_denybutton, "field 'denyButton'", SmartButton.class);
        target.remindButton = Utils.findRequiredViewAsType(source, R.id.favoritesuggest_remindbutton, "field 'remindButton'", SmartButton.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        FavoriteSuggestionView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.acceptButton = null;
        target.denyButton = null;
        target.remindButton = null;
    }
}
