/*
 * Builds a TipStatusViewModel for a specific ride, taking the RideId from the call's parameters
 * and three more dependencies from the Koin scope by type.
 */
package app.di.definitions

import app.ride.tip.TipStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import taxi.tap30.passenger.domain.entity.RideId

internal object RideSummaryDefinition : Function2<Scope, ParametersHolder, TipStatusViewModel> {
    /**
     * A RideId must be passed at parameter index 0; otherwise elementAt cannot supply the ride.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TipStatusViewModel {
        return TipStatusViewModel(
                params.elementAt(0, RideId::class),
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
