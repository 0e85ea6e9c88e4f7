/*
 * Builds a NoInternetViewModel with its two constructor arguments resolved by type from the Koin
 * scope whenever a new one is created.
 */
package app.di.definitions

import app.nointernet.NoInternetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RideStateViewModelFactory : ((Scope, ParametersHolder) -> NoInternetViewModel) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NoInternetViewModel =
        NoInternetViewModel(
            scope.get(),
            scope.get()
        )
}
