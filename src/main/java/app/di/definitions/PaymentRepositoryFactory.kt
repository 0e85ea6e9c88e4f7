/*
 * Builds an UpdateProfile from four dependencies resolved by type from the Koin scope;
 * BookingModule registers it as a factory, so each injection gets a new instance.
 */
package app.di.definitions

import u.a.p.w0.profile.usecase.UpdateProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentRepositoryFactory : ((Scope, ParametersHolder) -> UpdateProfile) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateProfile =
        UpdateProfile(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
