package app.torvavex.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.credit.repository.AppConfigRepository
import app.datastore.ride.HintsStore
import app.resource.ids.ButtonData
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.resource.ids.TorvaVexServiceNto
import app.ride.TorvaVexConfigSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the ride preview's current step and its submit button; the step after a service is chosen
 * follows the carpool line, the unseen guide, a better pickup and the service's request options, in that order.
 */
class TorvaVexNavigationController(
    private val hintsStore: HintsStore,
    private val appConfigRepository: AppConfigRepository,
    private val torvaVexConfigSource: TorvaVexConfigSource
) : TorvaVexStepNavigator {

    private val steps = MutableStateFlow<NavigationStep>(NavigationStep.Initial)
    private val submitClicks = MutableLiveData<Unit>()
    private val submitButton = MutableLiveData<ButtonData>()

    override fun currentStep(): NavigationStep = steps.value

    override fun setCurrentStep(navigationStep: NavigationStep) {
        steps.value = navigationStep
    }

    override fun clearSteps() = setCurrentStep(NavigationStep.Initial)

    override fun getTorvaVexNavigationStepFlow(): Flow<NavigationStep> = steps

    override fun getNextStep(torvaVexService: TorvaVexServiceNto): NavigationStep {
        val key = torvaVexService.key
        val guide = hintsStore.isTorvaVexGuideAvailable(key)
        val config = torvaVexConfigSource.config?.serviceCategories?.get(key.key) ?: torvaVexService.torvaVexServiceConfig
        return when {
            key == appConfigRepository.getCachedAppConfig()?.carpoolConfig?.torvaVexKey ->
                if (guide) NavigationStep.GuideToLines else NavigationStep.LineSelection
            guide -> NavigationStep.Guide
            // The delivery step's submit, with the receiver filled in, sends the request.
            currentStep() == NavigationStep.DeliveryDetail -> NavigationStep.RequestRide
            // A better pickup is offered once; choosing in its screen moves the step on to RequestRide.
            torvaVexService.pickupSuggestions.isNotEmpty() && currentStep() != NavigationStep.RequestRide -> NavigationStep.PickupSuggestionResolved
            config.receiverInfo != null -> NavigationStep.DeliveryDetail
            config.requestDescription != null -> NavigationStep.RideRequestOption
            else -> NavigationStep.RequestRide
        }
    }

    override fun rideRequested() = setCurrentStep(NavigationStep.RequestRide)

    override fun rideRequestFailed() = setCurrentStep(NavigationStep.TorvaVex)

    override fun submitButtonClicked() {
        submitClicks.value = Unit
    }

    // Cleared so that a click already handled is not replayed to the next observer.
    override fun clickHandled() {
        submitClicks.value = null
    }

    override fun submitButtonClickedEvents(): LiveData<Unit> = submitClicks

    override fun submitButtonUpdates(): LiveData<ButtonData> = submitButton

    override fun updateSubmitButtonData(buttonData: ButtonData) {
        submitButton.value = buttonData
    }
}
