/*
 * Hands out a new RideLauncher as the RideNavigator on each call. It needs no dependencies and
 * ignores the parameters.
 */
package app.di.definitions

import app.navigation.RideLauncher
import app.resource.ids.RideNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyWrapperFactory : Function2<Scope, ParametersHolder, RideNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): RideNavigator =

        RideLauncher()

}
