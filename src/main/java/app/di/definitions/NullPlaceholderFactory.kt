package app.di.definitions

import app.navigation.DefaultAppNavigator
import app.resource.ids.Navigator2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a DefaultAppNavigator exposed as Navigator2. It has no dependencies, and the parameters
 * are ignored.
 */
object NullPlaceholderFactory : Function2<Scope, ParametersHolder, Navigator2> {
    override fun invoke(scope: Scope, params: ParametersHolder): Navigator2 =

        DefaultAppNavigator()

}
