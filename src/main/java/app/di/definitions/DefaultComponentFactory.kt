/*
 * Returns a new FragmentNavigatorImpl as the FragmentNavigator binding on each call. It takes
 * nothing from the scope or the parameters.
 */
package app.di.definitions

import app.navigation.FragmentNavigatorImpl
import app.resource.ids.FragmentNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultComponentFactory : Function2<Scope, ParametersHolder, FragmentNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): FragmentNavigator =

        FragmentNavigatorImpl()

}
