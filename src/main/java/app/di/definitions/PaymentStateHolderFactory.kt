/*
 * Builds an UpdateProfilePicture from two scope-resolved dependencies; registered as a factory in
 * BookingModule, so every request yields a separate instance.
 */
package app.di.definitions

import u.a.p.w0.profile.usecase.UpdateProfilePicture
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentStateHolderFactory : ((Scope, ParametersHolder) -> UpdateProfilePicture) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateProfilePicture =
        UpdateProfilePicture(
            scope.get(),
            scope.get()
        )
}
