/*
 * Puts pickup suggestions for the given destination on the map and reports the user's choice. Once
 * created, it observes a pickup-suggestion view model built for the destination and redraws the
 * origin suggestions on the map from each state. Picking a suggestion sends YES feedback to a view
 * model shared through Koin's sharedViewModel.
 */
package taxi.tap30.passenger.ride.request.map.container

import androidx.fragment.app.Fragment
import app.ride.feedback.FeedbackViewModel
import app.ride.origin.PickupSuggestionViewModel
import com.zalrerex.cartographer.LatLng
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.SuggestedLocation
import taxi.tap30.api.SuggestionFeedback

/** Shows the pickup points suggested for the first destination; with no destination it shows none. */
class PickupSuggestionMapContainer(
    private val fragment: Fragment,
    private val destination: LatLng?
) : LocationSuggestionMapContainer(fragment) {

    private val suggestionViewModel: FeedbackViewModel by fragment.sharedViewModel()

    override fun onCreated() {
        // Returns before any view model is built, so a null destination leaves the map without
        // suggestions.
        destination ?: return
        // Koin builds this lazily with the destination as its parameter; the observe call below is
        // its first access.
        val pickupViewModel by fragment.viewModel<PickupSuggestionViewModel> { parametersOf(destination) }
        // Tied to the view lifecycle, so updates stop when the fragment's view is destroyed.
        pickupViewModel.observe(fragment.viewLifecycleOwner) { state ->
            mapState.applyOnMap { it.updateOriginSuggestionsOnMap(state.pickupSuggestions) }
        }
    }

    override fun onLocationSelected(suggestion: SuggestedLocation) {
        // A suggestion without an id sends no feedback.
        suggestion.id?.let {
            suggestionViewModel.feedbackOccurs(
                SuggestionFeedback(it, SuggestionFeedback.UserFeedback.YES, SuggestionFeedback.FeedbackType.PICKUP_SUGGESTION)
            )
        }
    }
}
