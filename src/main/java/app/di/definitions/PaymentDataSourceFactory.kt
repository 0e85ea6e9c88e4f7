package app.di.definitions

import app.datastore.ProfileObserver
import u.a.p.w0.profile.usecase.InMemoryProfileStreamUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentDataSourceFactory : ((Scope, DefinitionParameters) -> ProfileObserver) {
    /**
     * Registered under ProfileObserver, so consumers must request that interface, not
     * InMemoryProfileStreamUseCase.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileObserver =
        InMemoryProfileStreamUseCase(
            scope.get(),
            scope.get()
        )
}
