package taxi.tap30.passenger.feature.home.newridepreview

import kotlinx.coroutines.withContext
import shared.app.domain.ridepreview.entity.service.RidePreviewService

suspend fun seenWelcomePageLaunch(vm: TorvaVexViewModel, request: RidePreviewService) = withContext(vm.bgDispatcher()) {
    // Store failures are captured in the returned Result rather than thrown.
    runCatching {
        vm.hintsDataStore.markTorvaVexWelcomeHintAsSeen(request.key)
    }
}
