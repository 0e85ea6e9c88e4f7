/*
 * A zero-argument function whose invoke resolves FavoriteSuggestionViewModel through Koin for the
 * stored fragment. It uses the stored qualifier, scope factory and parameters provider.
 * FavoriteSuggestionContainer wraps it in a lazy, so resolution happens once, on first use.
 */
package taxi.tap30.passenger.feature.home.favoritesuggestion;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.torvavex.favorite.FavoriteSuggestionViewModel;

public final class FavoriteSuggestionViewModelInitializer extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;
    public final Function0 scopeFactory;
    public final Function0 parametersProvider;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 scopeFactory = this.scopeFactory;
        Function0 parametersProvider = this.parametersProvider;
        // The view model type is passed as a KotlinClass from Reflection, and Koin looks up the
        // definition registered for that type. The scope factory's ViewModelOwner decides which
        // store holds the instance.
        return org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt.getViewModel(
                fragment,
                qualifier,
                Reflection.getOrCreateKotlinClass(FavoriteSuggestionViewModel.class),
                scopeFactory,
                parametersProvider
        );
    }

    public FavoriteSuggestionViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer,
            Function0 scopeFactory, Function0 parametersProvider) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.scopeFactory = scopeFactory;
        this.parametersProvider = parametersProvider;
    }
}
