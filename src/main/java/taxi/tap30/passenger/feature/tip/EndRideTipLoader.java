/*
 * Supplies the deferred factory behind the lazy controller in EndRideTipActivity. It stores the
 * activity along with an optional qualifier and parameter function, and invoke performs the lookup
 * when the Lazy first needs a value.
 */
package taxi.tap30.passenger.feature.tip;

import android.content.ComponentCallbacks;

import app.ui.feature.FeatureController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/** Resolves the FeatureController from Koin's root scope. */
public final class EndRideTipLoader extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public EndRideTipLoader(ComponentCallbacks $this$inject, Qualifier qualifier, Function0 parameters) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.$this_inject = $this$inject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks $this$inject = this.$this_inject;
        // The Koin instance comes from the stored ComponentCallbacks. In the shown use the
        // qualifier and parameters are both null, so the unqualified FeatureController definition
        // is fetched.
        return ComponentCallbackExtKt.getKoin($this$inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FeatureController.class), this.$qualifier, this.$parameters);
    }
}
