package app.di.definitions

import app.feature.gps.TurnGpsOnViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a TurnGpsOnViewModel whose only constructor argument is resolved by type from the
 * scope.
 */
object ProfileViewModelFactory : ((Scope, ParametersHolder) -> TurnGpsOnViewModel) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TurnGpsOnViewModel =
        TurnGpsOnViewModel(
            scope.get()
        )
}
