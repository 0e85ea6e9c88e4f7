/*
 * Bridges the selection view's suggestion callback to AddFavoriteSuggestionView's listener. The
 * tapped type passes through unchanged.
 */
package taxi.tap30.passenger.ui.widget;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for {@link FavoriteSuggestionSelectionView.SuggestionListener} */
public final class SuggestionCallbackAdapter implements FavoriteSuggestionSelectionView.SuggestionListener {

    public final AddFavoriteSuggestionView.FavoriteSuggestionListener listener;

    public SuggestionCallbackAdapter(AddFavoriteSuggestionView.FavoriteSuggestionListener favoriteSuggestionListener) {
        this.listener = favoriteSuggestionListener;
    }

    @Override
    public void onSuggestionClicked(FavoriteSuggestionSelectionView.SuggestionType suggestionType) {
        // A null type throws here before the listener ever sees it.
        Intrinsics.checkNotNullParameter(suggestionType, "type");
        this.listener.onFavoriteSuggestionClicked(suggestionType);
    }
}
