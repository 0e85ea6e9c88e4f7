/*
 * Turns the stored referral into screen state. On creation the view model subscribes to the
 * referral store and wraps each emitted value in Success.
 */
package ride.freeride

import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.datastore.ride.ReferralStore
import app.common.mvi.StateViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import taxi.tap30.passenger.datastore.Referral

class FreeRideViewModel constructor(
    private val referralDataStore: ReferralStore,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<FreeRideViewModel.State>(FreeRideViewModel.State(), coroutineDispatcherProvider) {

    override fun onCreate() {
        super.onCreate()

        // Collection runs in the view model's scope, so updates keep arriving until that scope
        // ends. Until the first emission the state stays Empty.
        launch {
            referralDataStore.observeReferral().collect { referral ->
                applyState { currentState.copy(referral = Success(referral)) }
            }
        }
    }

    data class State(
        val referral: Resource<Referral> = Empty
    )
}
