package taxi.tap30.passenger.ride.request.smart_preview

import bottomsheet.BottomSheetHandler

/**
 * Observes Smart Preview status changes and applies state transitions.
 */
internal class ObserveEvvoMexStatusJob(
    val screen: EvvoMexScreen, val handler: BottomSheetHandler
) {

    /**
     * Suspends until the flow completes or the coroutine is cancelled. Each emission animates the
     * sheet.
     */
    suspend fun observeStatus() {
        screen.destinationViewModel
            .evvoMexState
            .collect(EvvoMexStateCollector(this))
    }
}
