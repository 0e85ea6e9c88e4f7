/*
 * Binds the HomeNavigator type to HomeNavigatorImpl, created with no arguments, so resolving
 * HomeNavigator needs nothing else from the scope.
 */
package app.di.definitions

import app.navigation.HomeNavigatorImpl
import app.resource.ids.HomeNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideSessionDefinition : Function2<Scope, ParametersHolder, HomeNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeNavigator = HomeNavigatorImpl()
}
