/*
 * Assembles a SuggestionPriorityController from the origin-confirm screen's state. Current
 * location is passed as a property reference bound to the screen's mapState object, so it is read
 * on each call rather than copied once. The screen's origin-suggestion flow feeds both the
 * priority collector and a derived flow of coordinates. The nearby-entrance flow is passed through
 * unchanged.
 */
package taxi.tap30.passenger.ride.request.origin

import com.zalrerex.cartographer.LatLng
import taxi.tap30.SuggestedLocation
import taxi.tap30.passenger.domain.entity.toLatLng
import app.map.suggestion.SuggestionPriorityController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OriginSourcesFactory(private val screen: OriginConfirmScreen) : () -> SuggestionPriorityController {
    override fun invoke(): SuggestionPriorityController {
        return SuggestionPriorityController(
            currentLocation = screen.mapState::currentLocation,
            priorityLocationFlow = PriorityLocationFlowCollector(screen.originSuggestionContainer.originSuggestionFlow, this),
            showNearbyPolyLineFlow = screen.nearbyEntrances.nearByFlow,
            suggestionLatLngFlow = screen.originSuggestionContainer.originSuggestionFlow.let { suggestions ->
                object : Flow<LatLng?> {
                    // Cold wrapper: each collector subscribes to the suggestion flow anew and gets
                    // one coordinate per list emitted.
                    override suspend fun collect(collector: FlowCollector<LatLng?>) {
                        suggestions.collect(object : FlowCollector<List<SuggestedLocation>?> {
                            override suspend fun emit(value: List<SuggestedLocation>?) {
                                // Emits null rather than skipping when findFirstUnselected returns
                                // nothing or the entry lacks a location, so downstream sees an
                                // explicit clear.
                                collector.emit(screen.findFirstUnselected(value)?.location?.toLatLng())
                            }
                        })
                    }

                }
            }
        )
    }
}
