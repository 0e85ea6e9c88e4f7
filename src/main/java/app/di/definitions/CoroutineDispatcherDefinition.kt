/*
 * Supplies the DispatcherProvider binding by returning whatever
 * CoroutineDispatchers.coroutineDispatcherProvider() yields; the scope and parameters are ignored,
 * so it depends on no other definition.
 */
package app.di.definitions

import app.common.dispatch.DispatcherProvider
import core.coroutine.CoroutineDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineDispatcherDefinition : Function2<Scope, ParametersHolder, DispatcherProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): DispatcherProvider =
            CoroutineDispatchers.coroutineDispatcherProvider()
}
