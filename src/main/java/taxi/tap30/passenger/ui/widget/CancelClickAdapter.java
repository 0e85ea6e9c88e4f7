/*
 * Forwards a tap on whichever view it is attached to as onCancelClicked on the wrapped listener,
 * ignoring the clicked view. AddFavoriteSuggestionView installs it on its cancel button.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

/** Adapter for cancel {@link View.OnClickListener} */
public final class CancelClickAdapter implements View.OnClickListener {

    public final AddFavoriteSuggestionView.FavoriteSuggestionListener listener;

    public CancelClickAdapter(AddFavoriteSuggestionView.FavoriteSuggestionListener favoriteSuggestionListener) {
        this.listener = favoriteSuggestionListener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onCancelClicked();
    }
}
