package app.di.definitions

import app.navigation.DefaultAppNavigator
import app.resource.ids.AppNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a DefaultAppNavigator exposed as AppNavigator. It has no dependencies, and the parameters
 * are ignored.
 */
object NullPlaceholderFactory : Function2<Scope, ParametersHolder, AppNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppNavigator =

        DefaultAppNavigator()

}
