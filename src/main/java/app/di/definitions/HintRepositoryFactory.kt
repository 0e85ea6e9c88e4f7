/*
 * Builds a HintViewModel with its two constructor arguments each resolved by type from the Koin
 * scope.
 */
package app.di.definitions

import app.home.viewmodel.HintViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HintRepositoryFactory : ((Scope, ParametersHolder) -> HintViewModel) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HintViewModel = HintViewModel(
        scope.get(),
        scope.get()
    )
}
