package app.di.definitions

import app.ride.usecase.AsyncCreateRideRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ride.usecase.CreateRideRequest

internal object RideViewModelDefinition : Function2<Scope, ParametersHolder, CreateRideRequest.RideRequester> {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateRideRequest.RideRequester {
        // The ride requester is backed by AsyncCreateRideRequest; all eight arguments resolve by
        // type, so every one needs a reachable definition.
        return AsyncCreateRideRequest(scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get())
    }
}
