/*
 * Holds what a ride-service picker has chosen: the service, the passenger count, the ride request
 * options and whether the guide was accepted. Every method replaces the state through applyState,
 * either with a copy of the current State or with a fresh default one. Choosing a service or
 * pressing the request-service button clears the passenger count, so the count falls back to a
 * value derived from the selected service.
 */
package app.home.torvavex

import app.common.dispatch.DispatcherProvider
import app.home.viewmodel.UserRideRequestOption
import app.lifecycle.BaseStateViewModel
import taxi.tap30.passenger.datastore.LegacyTorvaVexService

internal class TorvaVexSelectionViewModel(
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<TorvaVexSelectionViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    data class State(
        val selectedService: LegacyTorvaVexService.AvailableTorvaVexService? = null,
        val passengerCount: Int? = null,
        val option: UserRideRequestOption? = null,
        val acceptedGuide: Boolean = false
    ) {
        /**
         * An explicit passengerCount wins. Otherwise it uses the first price entry's
         * numberOfPassengers, and 1 if there is no service or no prices. For example, null
         * passengerCount with prices [3, 4] gives 3.
         */
        val currentPassengerCount: Int
            get() = passengerCount ?: selectedService?.prices?.firstOrNull()
                ?.numberOfPassengers ?: 1

        val currentOption get() = option ?: UserRideRequestOption(null, null)
    }

    internal fun setUserRequestOptions(option: UserRideRequestOption) = applyState { it.copy(option = option) }

    fun guideAccepted() {
        applyState { it.copy(acceptedGuide = true) }
    }

    /**
     * The passenger count is cleared so a count picked for the previous service does not carry
     * over to this one.
     */
    fun serviceSelected(availableTorvaVexService: LegacyTorvaVexService.AvailableTorvaVexService) {
        applyState {
            it.copy(
                selectedService = availableTorvaVexService,
                passengerCount = null
            )
        }
    }

    /**
     * Returns to all defaults, which also sets acceptedGuide back to false and drops the selected
     * service.
     */
    fun rideRequestButtonClicked() {
        applyState {
            State()
        }
    }

    fun setCurrentPassengerCount(count: Int) = applyState { it.copy(passengerCount = count) }

    fun requestServiceButtonClicked() = applyState { it.copy(passengerCount = null) }
}
