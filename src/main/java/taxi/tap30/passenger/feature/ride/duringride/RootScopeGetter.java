/*
 * A Function0 that resolves a FragmentNavigator from a Koin scope captured at construction, with
 * an optional qualifier and parameter producer. DriverIsHearingImpairedScreen wraps it in a
 * synchronized Lazy with the root scope and null qualifier and parameters, so the navigator is
 * resolved once, on the first getMessagingService call.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.resource.ids.FragmentNavigator;

public final class RootScopeGetter extends Lambda implements Function0 {
    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        Scope rootScope = this.scope;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // If the scope has no matching FragmentNavigator definition, this get throws, and it does
        // so at first use rather than at construction.
        return rootScope.get(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), qualifier, parameters);
    }

    public RootScopeGetter(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
