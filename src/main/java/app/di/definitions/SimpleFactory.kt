/*
 * Binds RatingNavigator to a new RateNavigatorImpl on each call. The implementation takes no
 * arguments, and the scope and parameters are unused.
 */
package app.di.definitions

import app.navigation.RateNavigatorImpl
import app.resource.ids.RatingNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleFactory : Function2<Scope, ParametersHolder, RatingNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): RatingNavigator =

        RateNavigatorImpl()

}
