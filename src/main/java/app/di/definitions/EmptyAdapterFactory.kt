package app.di.definitions

import app.data.repository.HomePageHolder
import app.datastore.home.HomePageStore
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a HomePageHolder exposed as HomePageStore. Nothing is read from the scope or the
 * parameters.
 */
object EmptyAdapterFactory : Function2<Scope, DefinitionParameters, HomePageStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageStore =

        HomePageHolder()

}
