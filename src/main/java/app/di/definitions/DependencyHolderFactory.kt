/*
 * Builds a DeepLinkNavigatorImpl and exposes it as ActivityDestinationNavigator. Its single
 * constructor argument is resolved from the scope by type, and the caller's parameters are not
 * passed on.
 */
package app.di.definitions

import app.loyalty.model.ActivityDestinationNavigator
import app.navigation.DeepLinkNavigatorImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyHolderFactory : Function2<Scope, ParametersHolder, ActivityDestinationNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): ActivityDestinationNavigator =

        DeepLinkNavigatorImpl(
                scope.get(qualifier = null, parameters = null)
        )

}
