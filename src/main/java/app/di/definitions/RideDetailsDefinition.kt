/*
 * Builds a TipViewModel for one ride, taking the RideId from the call parameters and four more
 * dependencies from the Koin scope by type.
 */
package app.di.definitions

import app.ride.tip.TipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import taxi.tap30.passenger.domain.entity.RideId

internal object RideDetailsDefinition : Function2<Scope, ParametersHolder, TipViewModel> {
    /**
     * The caller must pass the RideId as the first parameter, e.g. parametersOf(rideId), because
     * elementAt reads index 0 only.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TipViewModel =
            TipViewModel(
                    params.elementAt(0, RideId::class),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
            )
}
