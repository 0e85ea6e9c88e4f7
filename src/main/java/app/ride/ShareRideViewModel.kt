/*
 * Builds share text for the last active ride and exposes it as view state. onCreate looks up that
 * ride. When the ride and its code are non-null, setShareRideText fetches the share content on the
 * IO dispatcher. It then stores text, url and ride code joined together as Success. A failure is
 * only printed and leaves the state unchanged.
 */
package app.ride

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.domain.interactor.ride.GetLastActiveRideUseCase
import app.domain.interactor.ride.GetShareRideUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareRideViewModel(
    private val getShareRide: GetShareRideUseCase,
    private val getLastActiveRide: GetLastActiveRideUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<ShareRideViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    data class State(
        val shareRideText: Resource<String> = Empty
    )

    fun shareLastActiveRide() {
        /**
         * When there is no ride or no code, nothing is launched and shareRideText stays Empty.
         */
        getLastActiveRide.getRide()?.code?.let {
            setShareRideText(it)
        }
    }

    fun setShareRideText(rideCode : String) {
        launch {
            withContext(ioDispatcher()) {
                // Exceptions from the use case become a Result, so onSuccess and onFailure run
                // after switching back from the IO dispatcher.
                runCatching {
                        getShareRide.getShareRide()
                }
            }.onSuccess {
                applyState { state ->
                    state.copy(
                        shareRideText = Success(it.text + it.url+ rideCode)
                    )
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        shareLastActiveRide()
    }
}
