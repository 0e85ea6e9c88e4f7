/*
 * Keeps screen state with the share-ride reminders and a share message for the current ride.
 * Reminders are read from the store and passed through the filter on request, after each ride
 * emission and after each database change. The message is fetched once and joined with the ride's
 * code. All paths share `ride`, which stays null until the ride stream first emits.
 */
package app.ride.reminder

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.datastore.ride.reminder.DbChangesObserver
import app.datastore.ride.reminder.SharePrileRaStore
import app.domain.interactor.ride.GetShareRideUseCase
import app.rx.RideStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.SharePrileRa

class SharePrileRaViewModel(
        private val onSharePrileRaDbChanges: DbChangesObserver,
        private val getShareRideReminders: SharePrileRaStore,
        private val getShareRide: GetShareRideUseCase,
        private val onRideStatusChanged: RideStream,
        private val sharePrileRaMapper: SharePrileRaFilter,
        coroutineDispatcherProvider: DispatcherProvider) : StateViewModel<SharePrileRaViewModel.State>(State(), coroutineDispatcherProvider) {
  /**
   * Each field starts Empty and is only ever set to Success; failures are printed and never
   * stored.
   */
  data class State(val shareRideReminders: Resource<List<SharePrileRa>> = Empty, val shareRideMessage: Resource<String> = Empty)

  /**
   * Stays null until the ride stream emits; while null, the message is not built and database
   * changes publish nothing.
   */
  private var ride: Ride? = null

  fun loadShareRideReminders() {
    launch {
      withContext(ioDispatcher()) {
        // The read and the filter run on the IO dispatcher, but the state is applied back in the
        // launching context.
        runCatching { getShareRideReminders.getAll().mapShareRideReminders() }
      }.onSuccess { shareRide -> applyState { copy(shareRideReminders = Success(data = shareRide)) } }.onFailure { it.printStackTrace() }
    }
  }

  fun listenToRideChanges() {
    launch {
      withContext(ioDispatcher()) {
        runCatching {
          // Each ride starts its own reminder load and message attempt without waiting for either
          // to finish.
          onRideStatusChanged.asFlow().collect { ride = it
            loadShareRideReminders()
            updateShareRideMessage()
          }
        }
      }
    }
  }

  // Reloads the reminders on every DB change; they are only published once the ride has a status.
  fun observeSharePrileRa() {
    launch {
      withContext(ioDispatcher()) {
        onSharePrileRaDbChanges.flow().collect {
          runCatching { getShareRideReminders.getAll().mapShareRideReminders() }.onSuccess { shareRideReminders ->
            if (ride?.status != null) withContext(uiDispatcher()) { applyState { copy(shareRideReminders = Success(data = shareRideReminders)) } }
          }
        }
      }
    }
  }

  fun List<SharePrileRa>.mapShareRideReminders() = sharePrileRaMapper.map(this)

  fun updateShareRideMessage() {
    // Once a message is set, later rides never replace it, even if their code differs.
    if (currentState.shareRideMessage is Success) return
    launch { withContext(ioDispatcher()) { runCatching { getShareRide.getShareRide() } }.onSuccess { shareRide ->
      val rideModel = ride ?: return@launch
      // The three parts are joined with no separator, e.g. "Ride " + "u/" + "7" gives "Ride u/7".
      if (shareRide != null) applyState { copy(shareRideMessage = Success(shareRide.text + shareRide.url + rideModel.code)) }
    }.onFailure { it.printStackTrace() } }
  }

  override fun onCreate() {
    super.onCreate()
    observeSharePrileRa()
    listenToRideChanges()
    updateShareRideMessage()
  }
}
