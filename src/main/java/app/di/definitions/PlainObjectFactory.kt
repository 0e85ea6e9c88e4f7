/*
 * Creates a RouteStore with no arguments on each call. The scope and parameters are unused.
 */
package app.di.definitions

import app.domain.store.RouteStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainObjectFactory : Function2<Scope, ParametersHolder, RouteStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): RouteStore =

        RouteStore()

}
