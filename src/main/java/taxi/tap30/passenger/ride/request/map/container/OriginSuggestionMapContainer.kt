/*
 * Mirrors the origin suggestions held in the shared bottom-sheet state into a local state flow and
 * redraws them on the map, filtered by two boolean controller flows. The shared-state observer
 * writes each new list into the flow, and a coroutine started in onCreated combines it with both
 * controllers and pushes the result to the map. Tapping a suggestion that has an id logs an
 * analytics event and sends positive feedback. The controller setters must run before that
 * coroutine reaches combine.
 */
package taxi.tap30.passenger.ride.request.map.container

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.EventLoggerKt.log
import u.a.p.h1.a.suggestion.analytics.SuggestionAnalyticsEvents.clickOriginSuggested
import app.ride.feedback.FeedbackViewModel
import app.ride.preview.DestinationBottomSheetViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SuggestedLocation
import taxi.tap30.api.SuggestionFeedback

class OriginSuggestionMapContainer(
    private val fragment: Fragment
) : LocationSuggestionMapContainer(fragment) {

    /**
     * Controllers deciding whether the static (not preselected) and the dynamic (preselected)
     * entries of [originSuggestions] are shown on the map.
     */
    private var enableStaticSuggestion: Flow<Boolean> = flowOf(true)
    /**
     * Both default to a single true value, so both groups are shown unless a setter replaces them.
     */
    private var enableDynamicSuggestion: Flow<Boolean> = flowOf(true)

    /**
     * Starts empty, so the first combined update draws no origin markers.
     */
    private val originSuggestions = MutableStateFlow<List<SuggestedLocation>>(emptyList())

    val originSuggestionFlow: StateFlow<List<SuggestedLocation>>
        get() = originSuggestions

    private val mapStateViewModel: DestinationBottomSheetViewModel by fragment.sharedViewModel<DestinationBottomSheetViewModel>()
    val suggestionViewModel: FeedbackViewModel by fragment.sharedViewModel<FeedbackViewModel>()

    override fun onCreated() {

        fragment.lifecycleScope.launchWhenCreated {
            originSuggestions
                .map {
                    // An empty list becomes null before being handed to stateIn.
                    it.ifEmpty {
                        null
                    }
                }.stateIn(mapStateViewModel)

            // The dynamic and static controllers feed one map update that shows both groups,
            // because each update replaces all markers on the map.
            combine(enableDynamicSuggestion, enableStaticSuggestion, originSuggestions) { dynamic, static, suggestions ->
                // Entries with a null preSelected never pass either filter.
                suggestions.filter { (dynamic && it.preSelected == true) || (static && it.preSelected == false) }
            }.collect { shown ->
                mapState.applyOnMap {
                    // For example, with dynamic false, static true and entries whose preSelected
                    // is true, false and null, only the false entry is drawn.
                    it.updateOriginSuggestionsOnMap(shown)
                }
            }
        }

        with(mapStateViewModel) {
            observe(fragment.viewLifecycleOwner) { mapSharedState ->
                mapState.applyOnMap {
                    // Each shared-state emission replaces the whole list, which makes the combine
                    // above draw the markers again.
                    originSuggestions.value = mapSharedState.originSuggestions
                }
            }
        }
    }

    override fun onLocationSelected(suggestedLocation: SuggestedLocation) {
        // A suggestion without an id sends neither the log nor the feedback.
        suggestedLocation.id?.let {
            log(clickOriginSuggested)
            suggestionViewModel.feedbackOccurs(
                SuggestionFeedback(
                    id = it,
                    userFeedback = SuggestionFeedback.UserFeedback.YES,
                    type = SuggestionFeedback.FeedbackType.GENERAL_ORIGIN_SUGGESTION
                )
            )
        }

    }

    /**
     * combine reads this field once when the coroutine starts, so a later call does not rewire the
     * running update.
     */
    fun setEnableDynamicController(dynamicSuggestion: Flow<Boolean>) {
        enableDynamicSuggestion = dynamicSuggestion
    }

    /**
     * Same timing rule as the dynamic setter: only a call made before combine starts has any
     * effect.
     */
    fun setEnableStaticController(staticSuggestion: Flow<Boolean>) {
        enableStaticSuggestion = staticSuggestion
    }
}
