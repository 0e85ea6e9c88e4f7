/*
 * Builds RepositoryImpl and returns it as the concrete class rather than an interface. All four
 * named arguments come from scope.get by declared type, and a missing definition for any of them
 * throws at creation.
 */
package app.di.definitions

import app.repository.RepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResolverFactory : Function2<Scope, ParametersHolder, RepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): RepositoryImpl =

        RepositoryImpl(
                referralStore = scope.get(qualifier = null, parameters = null),
                loadSavedUserUseCase = scope.get(qualifier = null, parameters = null),
                errorParser = scope.get(qualifier = null, parameters = null),
                dispatcherProvider = scope.get(qualifier = null, parameters = null)
        )

}
