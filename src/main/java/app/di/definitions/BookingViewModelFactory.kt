/*
 * Builds a ProfileViewModel from seven dependencies resolved by type from the Koin scope;
 * BookingModule registers it with viewModel, so the instance follows its ViewModel owner's
 * lifecycle.
 */
package app.di.definitions

import app.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BookingViewModelFactory : ((Scope, ParametersHolder) -> ProfileViewModel) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel =
        ProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
