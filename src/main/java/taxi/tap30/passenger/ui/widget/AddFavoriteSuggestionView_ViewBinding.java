/*
 * Fills AddFavoriteSuggestionView's cancel button and selection view by id from a root view, and
 * nulls them again on unbind. The one-argument constructor uses the view itself as the search
 * root. unbind works once; a second call throws because the first call cleared target.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class AddFavoriteSuggestionView_ViewBinding implements Unbinder {

    public AddFavoriteSuggestionView target;

    public AddFavoriteSuggestionView_ViewBinding(AddFavoriteSuggestionView addFavoriteSuggestionView) {
        this(addFavoriteSuggestionView, addFavoriteSuggestionView);
    }

    @Override
    public void unbind() {
        AddFavoriteSuggestionView addFavoriteSuggestionView = this.target;
        if (addFavoriteSuggestionView != null) {
            this.target = null;
            addFavoriteSuggestionView.cancelFavoriteSuggestion = null;
            addFavoriteSuggestionView.favoriteSuggestionSelectionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public AddFavoriteSuggestionView_ViewBinding(AddFavoriteSuggestionView addFavoriteSuggestionView, View view) {
        this.target = addFavoriteSuggestionView;
        // Each lookup throws, with a message naming the field, if the id is absent or the view has
        // another type. Both fields are therefore non-null once the constructor returns.
        addFavoriteSuggestionView.cancelFavoriteSuggestion = (SmartButton) Utils.findRequiredViewAsType(view, R.id.add_favoritesuggest_cancel, "field 'cancelFavoriteSuggestion'", SmartButton.class);
        addFavoriteSuggestionView.favoriteSuggestionSelectionView = (FavoriteSuggestionSelectionView) Utils.findRequiredViewAsType(view, R.id.favoritesuggestion_locations, "field 'favoriteSuggestionSelectionView'", FavoriteSuggestionSelectionView.class);
    }
}
