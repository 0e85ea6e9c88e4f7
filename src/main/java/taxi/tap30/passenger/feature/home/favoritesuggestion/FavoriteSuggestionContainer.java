/*
 * Watches the favorite-suggestion view model and, when it reports a suggested location, moves the
 * host fragment to the favorite suggestion screen with that location. It then tells the view model
 * the suggestion was shown. The container is a lifecycle observer: on each ON_START it subscribes
 * with the fragment's current view lifecycle owner. It skips the subscription when that owner is
 * the one it already observes. The view model is built lazily on first access by a Koin-backed
 * initializer scoped to the fragment.
 */
package taxi.tap30.passenger.feature.home.favoritesuggestion;

import androidx.fragment.app.Fragment;

import com.zalrerex.cartographer.LatLng;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.favorite.suggestion.FavoriteSuggestionScreenArgs;
import app.home.viewmodel.LocationSuggestion;
import app.home.viewmodel.ResourceIds;
import app.torvavex.favorite.FavoriteSuggestionViewModel;

public final class FavoriteSuggestionContainer implements LifecycleObserver {

    public final Fragment fragment;
    /**
     * Holds the view model until first use. The first getValue runs
     * FavoriteSuggestionViewModelInitializer, and later calls return the same instance.
     */
    public final Lazy viewModel;
    /**
     * Last view lifecycle owner subscribed to. A repeated ON_START for the same view finds it
     * equal and adds no second observer. A recreated view has a new owner, so it gets a fresh
     * subscription.
     */
    private LifecycleOwner observedViewLifecycleOwner;

    public FavoriteSuggestionContainer(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        FavoriteSuggestionScopeFactory favoriteSuggestionScopeFactory = new FavoriteSuggestionScopeFactory(fragment);
        // NONE mode does no locking, so the first access must come from a single thread.
        // Qualifier, owner producer and parameters provider are all passed as null.
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new FavoriteSuggestionViewModelInitializer(
                        fragment,
                        null,
                        null,
                        favoriteSuggestionScopeFactory,
                        null
                )
        );
    }

    public final void openFavoriteSuggestion(LatLng location) {
        // Uses the NavController of the host that contains this fragment. The location travels as
        // a bundle built by FavoriteSuggestionScreenArgs.
        NavHostFragment.findNavController(this.fragment).navigate(
                ResourceIds.action_open_favorite_suggestion,
                new FavoriteSuggestionScreenArgs(location).toBundle()
        );
    }

    // Opens the favorite suggestion screen once a suggested location has been loaded.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void created() {
        // Reading the view model here forces its lazy creation before the owner check.
        FavoriteSuggestionViewModel favoriteSuggestionViewModel = getFavoriteSuggestionViewModel();
        // Fragment.getViewLifecycleOwner throws IllegalStateException if the fragment has no view
        // at this point.
        LifecycleOwner viewLifecycleOwner = FavoriteSuggestionContainer.this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        // Without this early return, a second observer on the same owner would handle each state
        // twice and navigate twice.
        if (viewLifecycleOwner == this.observedViewLifecycleOwner) {
            return;
        }
        this.observedViewLifecycleOwner = viewLifecycleOwner;
        favoriteSuggestionViewModel.observe(
                viewLifecycleOwner,
                new Function1<FavoriteSuggestionViewModel.State, Unit>() {
                    @Override
                    public Unit invoke(FavoriteSuggestionViewModel.State state) {
                        onNewState(state);
                        return Unit.INSTANCE;
                    }

                    public final void onNewState(FavoriteSuggestionViewModel.State newState) {
                        Intrinsics.checkNotNullParameter(newState, "newState");
                        // onLoad is given a callback that receives a LocationSuggestion.
                        newState.getFavoriteSuggestionStatus().onLoad(new Function1<LocationSuggestion, Unit>() {
                            @Override
                            public Unit invoke(LocationSuggestion locationSuggestion) {
                                onSuggestionLoaded(locationSuggestion);
                                return Unit.INSTANCE;
                            }

                            public final void onSuggestionLoaded(LocationSuggestion it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // Other LocationSuggestion variants are ignored. The view model is
                                // told the suggestion was shown only after navigation has been
                                // requested.
                                if (it instanceof LocationSuggestion.SuggestedLocation) {
                                    FavoriteSuggestionContainer.this.openFavoriteSuggestion(((LocationSuggestion.SuggestedLocation) it).getLocation());
                                    FavoriteSuggestionContainer.this.getFavoriteSuggestionViewModel().favoriteSuggestionShown();
                                }
                            }
                        });
                    }
                });
    }

    public final FavoriteSuggestionViewModel getFavoriteSuggestionViewModel() {
        // The cast relies on the initializer resolving FavoriteSuggestionViewModel.
        return (FavoriteSuggestionViewModel) this.viewModel.getValue();
    }
}
