package taxi.tap30.passenger.feature.home.newridepreview

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import shared.app.domain.ridepreview.entity.RidePreviewLocations

suspend fun retryGettingTorvaVexLaunch(vm: TorvaVexViewModel) =
    withContext(vm.bgDispatcher()) {
        // first() suspends until params are emitted; the retry uses only origin and destinations.
        val requestData = vm.distinctParamsFlow.first()
        vm.fetchTorvaVex(
            RidePreviewLocations(
                requestData.origin,
                requestData.destinations
            )
        )
    }
