package app.map.suggestion

import app.util.LocationKt
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Decides which map suggestion has priority.
 *
 * -> A dynamic location wins when it is closer than 500 to the fetched current location,
 *    or when no current location is available
 * -> Otherwise, if the entrance flag is set, the result is an empty suggestion
 * -> Otherwise a static location gives a pinned suggestion
 * -> If nothing is found the result is no suggestion
 * */
class SuggestionPriorityController(
    private val fetchLocation: () -> LatLng?,
    private val dynamicFlow: Flow<LatLng?>,
    private val entranceFlow: Flow<Boolean>,
    private val staticFlow: Flow<LatLng?>
) {

    sealed class Suggestion(val latlng: LatLng) {
        class NearbySuggestion(latlng: LatLng) : Suggestion(latlng)
        class PinnedSuggestion(latlng: LatLng) : Suggestion(latlng)
        /**
         * latlng here is a placeholder and carries no location.
         */
        class EmptySuggestion : Suggestion(LatLng(0.0, 0.0))
        object NoSuggestion : Suggestion(LatLng(0.0, 0.0))
    }

    /**
     * The entrance flag outranks the static pin, and a near dynamic location overrides both.
     * Nothing is emitted until all three flows have emitted.
     */
    fun combinedSuggestion(): Flow<Suggestion> =
        dynamicFlow.combine(
            entranceFlow.combine(
                staticFlow
            ) { directSearch, pin ->
                if (directSearch) Suggestion.EmptySuggestion()
                else if (pin == null) Suggestion.NoSuggestion
                else Suggestion.PinnedSuggestion(pin)
            }
        ) { dynamic, fixed ->
            var suggestion = fixed
            if (dynamic != null) {
                // Runs on every emission with a non-null dynamic value. A null current location
                // gives 0, so the dynamic location always wins.
                val distance = fetchLocation()?.let { LocationKt.distanceTo(it, dynamic) } ?: 0f
                // In this condition I will compare the nearby place to current device location
                // if the distance is lower than 500, I'm gonna send dynamic nearby location with suggestion mode
                if (distance < 500) {
                    suggestion = Suggestion.NearbySuggestion(dynamic)
                }
            }
            suggestion
        }

    /**
     * Each getter builds a fresh combinedSuggestion, so every collector runs its own combine and
     * its own fetchLocation calls.
     */
    val dynamicSuggestion: Flow<Boolean>
        get() = combinedSuggestion().map { it is Suggestion.NearbySuggestion }

    val entranceSuggestion: Flow<Boolean>
        get() = combinedSuggestion().map { it is Suggestion.EmptySuggestion }

    val staticSuggestion: Flow<Boolean>
        get() = combinedSuggestion().map { it is Suggestion.PinnedSuggestion }
}
