/*
 * Decides whether a prebook reservation stays visible from how far its time is from now. The
 * result is written through the show or clear block on the view model's UI dispatcher.
 */
package app.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.Prebook
import taxi.tap30.passenger.domain.entity.TimeEpoch

internal class PrebookUpdateCoroutine(
  val viewModel: HomeViewModel,
  val reservation: Prebook.Reservation
) : (suspend CoroutineScope.() -> Unit) {

  override suspend fun invoke(scope: CoroutineScope) {

    val rideTime: TimeEpoch = reservation.time
    // Dividing by 3,600,000 truncates to whole units. A diff of 45,000,000 gives 12 and clears,
    // 43,000,000 gives 11 and shows, and -1 always clears.
    val diff = rideTime.diffToNow()

    // Show the reservation only when it is less than 12 hours away
    if (diff != -1L && (diff / (60 * 60 * 1000)) < 12)
      withContext(viewModel.uiDispatcher()) { PrebookShowBlock(this@PrebookUpdateCoroutine)() }

    else
      withContext(viewModel.uiDispatcher()) { PrebookClearBlock(this@PrebookUpdateCoroutine)() }
  }


}
