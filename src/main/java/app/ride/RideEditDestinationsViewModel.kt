/*
 * Holds an editable copy of a ride's origin, destinations and return flag, and lets the screen
 * add, remove, replace and toggle them through applyState. On confirmation it sends the edited
 * list to updateRideDestination on the IO dispatcher. The outcome goes out through uploadingData:
 * Idle marks a request in flight, Success carries the saved destinations, and Failure carries the
 * error with its parsed form.
 */
package app.ride

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.ride.navigation.UpdateRideDestination
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.Ride

class RideEditDestinationsViewModel(
    private val ride: Ride,
    private val updateRideDestination: UpdateRideDestination,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<RideEditDestinationsViewModel.State>(
    initialState = RideEditDestinationsViewModel.State(
        origin = ride.origin,
        destinations = ride.destinations.map { it },
        hasReturn = ride.hasReturn
    ),
    dispatcherProvider = coroutineDispatcherProvider
) {

    val uploadingData: MutableLiveData<Resource<List<Place>>> = MutableLiveData()

    data class State(
        val origin: Place,
        val destinations: List<Place>,
        val hasReturn: Boolean
    )

    fun addDestination(newDestination: Place) {
        applyState {
            copy(destinations = currentState.destinations + listOf(newDestination))
        }
    }

    fun indexOfDestination(destination: Place) = currentState.destinations.indexOf(destination)

    fun removeDestination(destination: Place) {
        applyState {
            copy(destinations = destinations.toMutableList().apply {
                // Only the first equal entry is removed, so [A, B, A] minus A gives [B, A]; a
                // place that is not in the list leaves it unchanged.
                firstOrNull { it == destination }?.also { remove(it) }
            })
        }
    }

    fun updateDestination(index: Int, newDestination: Place) {
        applyState {
            // An index outside the list matches no element, so the list comes back unchanged.
            copy(destinations = currentState.destinations.mapIndexed { indx, oldDest ->
                if (indx == index) newDestination else oldDest
            })
        }
    }

    fun updateHasReturn(hasReturn: Boolean) {
        applyState { copy(hasReturn = hasReturn) }
    }

    fun userConfirmed() {
        val initialDestinations = ride.destinations
        val initialHasReturn = ride.hasReturn
        // When nothing was edited, this reports Success with the ride's own destinations without
        // calling the server; the lists are compared element by element.
        if (currentState.destinations == initialDestinations && initialHasReturn == currentState.hasReturn) {
            uploadingData.setValue(Success(initialDestinations))
            return
        }

        // While a request is in flight, repeated confirms return here, so only one update runs at
        // a time.
        if (uploadingData.value is Idle) return
        uploadingData.value = Idle
        launch {
            withContext(ioDispatcher()) {
                // runCatching turns any thrown error into a failed Result, so fold can route it to
                // Failure instead of letting it escape the coroutine.
                runCatching {
                    updateRideDestination.execute(ride, currentState.destinations, currentState.hasReturn)
                }
            }.fold(
                onSuccess = {
                    uploadingData.value = Success(currentState.destinations)
                },
                onFailure = { t ->
                    t.printStackTrace()
                    uploadingData.value = Failure(t, errorParser.parse(t))
                }
            )
        }
    }


}
