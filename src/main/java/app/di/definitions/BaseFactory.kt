/*
 * Answers requests for DriverSearchNavigator with a new RideNavigatorImpl on each call. It has no
 * dependencies, so the scope and parameters go unused.
 */
package app.di.definitions

import app.navigation.RideNavigatorImpl
import app.resource.ids.DriverSearchNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseFactory : Function2<Scope, ParametersHolder, DriverSearchNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): DriverSearchNavigator =

        RideNavigatorImpl()

}
