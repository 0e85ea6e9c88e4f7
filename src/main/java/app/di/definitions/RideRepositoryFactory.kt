package app.di.definitions

import u.a.p.w0.profile.repository.RemoteProfileRepository
import app.profile.repository.RideRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RideRepositoryFactory : ((Scope, DefinitionParameters) -> RideRepository) {
    /**
     * Bound as RideRepository and held as single, so all users share one instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RideRepository =
        RemoteProfileRepository(
            scope.get()
        )
}
