/*
 * On invoke, asks Koin's getViewModel for an AdventureViewModel using the stored fragment,
 * qualifier and producer functions. AdventureDetailScreen wraps this in a Lazy, so within that
 * screen it runs once.
 */
package taxi.tap30.passenger.feature.promotion.adventure.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.adventure.quests.AdventureViewModel;

public final class ViewModelProvider extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 owner;
    public final Function0 scope;
    public final Function0 parameter;

    public ViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 scope, Function0 parameter) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.owner = owner;
        this.scope = scope;
        this.parameter = parameter;
    }

    @Override
    public final ViewModel invoke() {

        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 owner = this.owner;
        Function0 scope = this.scope;
        Function0 parameter = this.parameter;
        // The function stored as scope is passed right after the class; AdventureDetailScreen
        // fills it with its FragmentScopeProvider. parameter supplies the adventure that the view
        // model receives.
        return ComponentCallbackExtKt.getViewModel(fragment, qualifier, Reflection.getOrCreateKotlinClass(AdventureViewModel.class), scope, parameter);
    }
}
