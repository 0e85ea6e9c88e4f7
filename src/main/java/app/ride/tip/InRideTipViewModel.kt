/*
 * Decides whether an in-ride tip is shown by combining two streams: tipping info for the last
 * active ride and ride status updates. onCreate starts both listeners. Each listener collects on
 * the IO dispatcher, then stores its latest value on the UI dispatcher and calls
 * updateTipVisibility. That method puts Success(tip) into State when a tip exists and the cached
 * app config enables tipping, and resets State to Empty otherwise. Once the tip is no longer
 * pending, any tutorial hint returned by the hints store is posted and then marked seen in the
 * background.
 */
package app.ride.tip

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.datastore.ride.HintsStore
import app.datastore.ride.TippingStore
import app.livedata.single.SingleLiveEvent
import app.rx.RideStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.api.Hint
import taxi.tap30.api.HintKey
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.domain.entity.TippingInfo

class InRideTipViewModel(
    private val onRideStatusChanged: RideStream,
    private val rideRepository: RideRepository,
    private val appRepository: AppConfigRepository,
    private val tipDataStore: TippingStore,
    private val hintsDataStore: HintsStore,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<InRideTipViewModel.State>(State(), coroutineDispatcherProvider) {

    /**
     * Stays Empty until a tip is known and tipping is enabled.
     */
    data class State(val tippingInfo: Resource<TippingInfo> = Empty)

    /**
     * Written only inside the UI-dispatcher blocks, so updateTipVisibility reads them from one
     * thread.
     */
    private var tip: TippingInfo? = null
    private var ride: Ride? = null

    val tipTutorial: LiveData<Hint.Tutorial> get() = _tutorialState
    private val _tutorialState = SingleLiveEvent<Hint.Tutorial>()

    fun loadTipTutorial() {
        hintsDataStore.getTutorialKey(HintKey("inRideTipTutorial"))
            ?.let { tutorial ->
                _tutorialState.value = tutorial

                // The hint is posted before it is marked seen. A failure while marking only prints
                // the stack trace.
                launch {
                    try {
                        withContext(ioDispatcher()) {
                            hintsDataStore.markTutorialAsSeen(HintKey("inRideTipTutorial"))
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
    }

    fun clearTipTutorial() {
        // Null tells observers to hide any shown tutorial.
        _tutorialState.value = null
    }

    fun resetTipState() {
        applyState { it.copy(tippingInfo = Empty) }
    }

    fun listenToRideChanges() {
        launch {
            withContext(ioDispatcher()) {
                try {
                    // Any exception from the stream ends collection for good, with nothing
                    // restarting it. The stored ride is not read by updateTipVisibility, so each
                    // emission only re-checks visibility.
                    onRideStatusChanged.asFlow().collect { ride ->
                        withContext(uiDispatcher()) {
                            this@InRideTipViewModel.ride = ride
                            updateTipVisibility()
                        }
                    }
                } catch (throwable: Throwable) {
                    // Failures are ignored.
                }
            }
        }
    }

    fun listenToTipStatus() {
        launch {
            try {
                withContext(ioDispatcher()) {
                    // If there is no last active ride, the null assertion throws inside the try.
                    // Tip observation then stops silently and tip stays null.
                    tipDataStore.observeTippingInfo(rideRepository.getLastActiveRide()!!.id.id).collect { tipInfo ->
                        withContext(uiDispatcher()) {
                            tip = tipInfo
                            updateTipVisibility()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Failures are ignored.
            }
        }
    }

    fun applyTippingInfo(tipInfo: TippingInfo) {
        applyState { it.copy(tippingInfo = Success(tipInfo)) }
    }

    fun updateTipVisibility() {
        // Example: a tip is set but the cached config is missing or has tipping disabled, so the
        // else branch resets State to Empty.
        if (tip != null && appRepository.getCachedAppConfig()?.tipConfig?.enabled == true) {
            applyTippingInfo(tip!!)
            // While the tip is PENDING, the tip is shown but the tutorial is not loaded.
            if (tip!!.tip.status != TipStatus.PENDING) {
                loadTipTutorial()
            }
        } else {
            resetTipState()
            clearTipTutorial()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // This class calls neither listener elsewhere, so onCreate is what starts both streams.
        listenToTipStatus()
        listenToRideChanges()
    }
}
