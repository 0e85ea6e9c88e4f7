/*
 * Binds HomePageStore to a new HomePageHolder on each call. The holder has no dependencies, so the
 * scope and parameters go unused.
 */
package app.di.definitions

import app.data.repository.HomePageHolder
import app.datastore.home.HomePageStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyAdapterFactory : Function2<Scope, ParametersHolder, HomePageStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomePageStore =

        HomePageHolder()

}
