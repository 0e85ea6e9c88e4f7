package app.di.definitions

import app.domain.store.RouteStore
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a RouteStore with no arguments. It reads nothing from the scope or the parameters.
 */
object PlainObjectFactory : Function2<Scope, DefinitionParameters, RouteStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RouteStore =

        RouteStore()

}
