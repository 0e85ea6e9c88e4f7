package app.di.definitions

import app.datastore.callcenter.CallCenterNumberUpdater
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * The number store is resolved by type without a qualifier, so an unqualified binding for it must
 * exist.
 */
object AdapterFactory : Function2<Scope, DefinitionParameters, CallCenterNumberUpdater> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CallCenterNumberUpdater =

        CallCenterNumberUpdater(
                callCenterNumberStore = scope.get(qualifier = null, parameters = null)
        )

}
