/*
 * Keeps the tipping screen state for one ride: tipping info streamed from the store and the
 * passenger's credit. onCreate starts collecting tipping info for rideId and writes each value
 * into state on the UI dispatcher. Credit and tip status are fetched on the IO dispatcher through
 * retry, which repeats failed calls after a delay.
 */
package app.ride.tip

import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.GetCreditUseCase
import app.credit.repository.RideRepository
import app.datastore.ride.TippingStore
import app.ride.usecase.GetTip
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.TippingInfo

internal class TipViewModel(
  private val rideId: String,
  private val rideRepository: RideRepository,
  private val tippingStore: TippingStore,
  private val getCreditUseCase: GetCreditUseCase,
  private val getTip: GetTip
) : StateViewModel<TipViewModel.TipViewModelStateModel>(TipViewModelStateModel()) {

  /**
   * The !! throws if the repository has no last active ride.
   */
  fun canShowInRideTip() =
    rideRepository.getLastActiveRide()!!.status == RideStatus.ON_BOARD


  fun getCredit() {
    // Idle marks a load in flight, so getCreditIfNeeded does not start a second one; if every
    // attempt fails, credit stays Idle.
    applyState { copy(credit = Idle) }
    launch {
      withContext(ioDispatcher()) {
        runCatching {
          // The default count is Int.MAX_VALUE with 1000 ms waits, so failures are retried about
          // once a second.
          retry {
            getCreditUseCase.execute()
          }
        }.onSuccess { credit ->
          applyState { copy(credit = Success(credit)) }
        }.onFailure {
          it.printStackTrace()
        }
      }
    }
  }

  fun listenToTippingInfoStatusUpdates() {
    launch {
      withContext(ioDispatcher()) {
        runCatching {
          tippingStore.observeTippingInfo(rideId).collect { tippingStatus ->
            withContext(uiDispatcher()) {
              applyState {
                copy(tippingInfo = Success(tippingStatus))
              }
            }
          }
        }
      }
    }
  }

  fun getCreditIfNeeded() {
    with(currentState.credit) {
      // Reloads only from states other than Success and Idle, such as the initial Empty.
      if (this !is Success && this !is Idle)
        getCredit()
    }
  }

  fun updateTipStatus() {
    launch {
      withContext(ioDispatcher()) {
        runCatching {
          // Retried every 100 ms; the returned value is not kept in state here.
          retry(delayMillis = 100) {
            getTip.execute(rideId)
          }
        }
      }.onFailure {
        it.printStackTrace()
      }
    }
  }

  override fun onCreate() {
    super.onCreate()

    listenToTippingInfoStatusUpdates()
  }

  data class TipViewModelStateModel(
    val tippingInfo: Resource<TippingInfo> = Empty,
    val credit: Resource<CreditData> = Empty
  )

  fun requestCreditUpdate() {
    getCredit()
  }

  fun requestEndRideTipStatusUpdate() {
    getCreditIfNeeded()
    updateTipStatus()
  }

}

/**
 * Runs [block] up to [count] times, waiting [delayMillis] after each failed attempt,
 * and rethrows the last exception once all attempts have failed.
 */
private suspend inline fun <T> retry(
  count: Int = Int.MAX_VALUE,
  delayMillis: Long = 1000L,
  block: () -> T
): T {
  var counter = 0
  var error: Exception? = null
  while (counter < count) {
    try {
      return block()
    } catch (e: Exception) {
      error = e
      // With count 3, the first and second failures each wait delayMillis, and the third failure
      // is rethrown.
      counter++
      if (count > counter) delay(delayMillis) else throw e
    }
  }
  // Reached only when count is zero or less, where error is still null.
  throw error!!
}
