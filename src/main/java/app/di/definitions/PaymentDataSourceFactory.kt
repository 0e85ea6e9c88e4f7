/*
 * Supplies the ProfileObserver type with an InMemoryProfileStreamUseCase built from two
 * scope-resolved dependencies, so injecting ProfileObserver yields this implementation, created
 * anew per request.
 */
package app.di.definitions

import app.datastore.ProfileObserver
import u.a.p.w0.profile.usecase.InMemoryProfileStreamUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentDataSourceFactory : ((Scope, ParametersHolder) -> ProfileObserver) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileObserver =
        InMemoryProfileStreamUseCase(
            scope.get(),
            scope.get()
        )
}
