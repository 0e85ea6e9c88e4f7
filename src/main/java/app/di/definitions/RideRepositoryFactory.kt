/*
 * Binds the RideRepository type to a RemoteProfileRepository built from one scope-resolved
 * dependency; BookingModule registers it as single, so one instance is shared.
 */
package app.di.definitions

import u.a.p.w0.profile.repository.RemoteProfileRepository
import u.a.p.w0.profile.repository.RideRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RideRepositoryFactory : ((Scope, ParametersHolder) -> RideRepository) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RideRepository =
        RemoteProfileRepository(
            scope.get()
        )
}
