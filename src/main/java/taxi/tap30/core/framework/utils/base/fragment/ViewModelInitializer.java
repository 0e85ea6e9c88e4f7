/*
 * Zero-argument function that, each time it is invoked, asks Koin for the ResultViewModel tied to
 * the given fragment. The owner function decides which view-model store holds the instance, while
 * the qualifier and parameters, which may be null, pass through to Koin unchanged. BaseDialog
 * wraps it in a lazy holder, so one resolved instance is reused.
 */
package taxi.tap30.core.framework.utils.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.ui.resultstore.ResultViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 owner;
    public final Function0 extras;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Function0 owner = this.owner;
        Function0 extras = this.extras;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ResultViewModel.class);
        // Resolution runs on every invoke; callers must cache the result themselves to keep a
        // single instance.
        return ComponentCallbackExtKt.getViewModel(fragment, qualifier, viewModelClass, owner, parameters);
    }

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 parameters, Function0 owner, Function0 extras) {
        // The 0 passed to Lambda is this function's arity.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.owner = owner;
        this.extras = extras;
    }
}
