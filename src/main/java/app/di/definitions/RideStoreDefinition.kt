/*
 * Supplies EventStore as a DebugEventStore built with no arguments, so whoever requests EventStore
 * through this definition receives that implementation and nothing is resolved.
 */
package app.di.definitions

import analytics.store.EventStore
import app.analytics.DebugEventStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideStoreDefinition : Function2<Scope, ParametersHolder, EventStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): EventStore =
            DebugEventStore()
}
