package taxi.tap30.passenger.ride.request.smart_preview

import kotlinx.coroutines.flow.FlowCollector

internal class EvvoMexStateCollector(
    private val job: ObserveEvvoMexStatusJob
) : FlowCollector<EvvoMexScreen.EvvoMexViewState?> {
    /**
     * A null state falls back to the screen's defaultViewState, so animateSheet never receives
     * null.
     */
    override suspend fun emit(value: EvvoMexScreen.EvvoMexViewState?) {
        job.screen.animateSheet(
            job.handler,
            value ?: job.screen.defaultViewState
        )
    }
}
