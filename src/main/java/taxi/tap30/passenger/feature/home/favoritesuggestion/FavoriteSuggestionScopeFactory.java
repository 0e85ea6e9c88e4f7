/*
 * Builds, each time it is invoked, a Koin ViewModelOwner from the fragment, so the view model it
 * backs is kept in that fragment's store.
 */
package taxi.tap30.passenger.feature.home.favoritesuggestion;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FavoriteSuggestionScopeFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final Fragment fragment;

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        // The same fragment is passed as both arguments of ViewModelOwner.from.
        return companion.from(fragment, fragment);
    }

    public FavoriteSuggestionScopeFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
