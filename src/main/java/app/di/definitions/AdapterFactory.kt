/*
 * Builds a CallCenterNumberUpdater for Koin. Its one constructor argument is resolved from the
 * scope by its declared type, and the caller's parameters are ignored.
 */
package app.di.definitions

import app.datastore.callcenter.CallCenterNumberUpdater
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdapterFactory : Function2<Scope, ParametersHolder, CallCenterNumberUpdater> {
    override fun invoke(scope: Scope, params: ParametersHolder): CallCenterNumberUpdater =

        CallCenterNumberUpdater(
                scope.get(qualifier = null, parameters = null)
        )

}
