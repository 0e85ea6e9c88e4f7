/*
 * Holds a referral screen's state: the referral code taken from the saved user, loaded once, and
 * the referral data, kept current from the store. onCreate starts the store observation and then
 * the one-shot load. Both write into the shared State through applyState, and each changes only
 * its own field, so neither update overwrites the other's.
 */
package taxi.referral.viewmodel

import app.common.dispatch.DispatcherProvider
import app.errors.ErrorParser
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.datastore.ride.ReferralStore
import app.notification.interactor.LoadSavedUserUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.Referral

class PassengerReferralViewModel(
    private val referralDataStore: ReferralStore,
    private val loadSavedUser: LoadSavedUserUseCase,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<PassengerReferralViewModel.State>(
        State(),
        coroutineDispatcherProvider
    ) {

    data class State(
        val referralCode: Resource<String> = Empty,
        val referral: Resource<Referral> = Empty,
    )

    fun getUser() {
        launch {
            withContext(ioDispatcher()) {
                // runCatching turns any exception from the load into a Result, so it ends up as a
                // Failure state instead of escaping the coroutine.
                runCatching { loadSavedUser.execute() }
            }.onSuccess { user ->
                applyState {
                    copy(referralCode = Success(user.referralCode))
                }
            }.onFailure { error ->
                error.printStackTrace()
                applyState {
                    copy(
                        referralCode = Failure(
                            throwable = error,
                            title = errorParser.parse(error)
                        )
                    )
                }
            }
        }
    }

    fun observeReferralDataStore() {
        launch {
            // collect suspends for as long as the store keeps emitting, so this coroutine stays
            // alive until the flow completes or the coroutine is cancelled.
            referralDataStore.observeReferral().collect { referral ->
                applyState {
                    copy(referral = Success(referral))
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeReferralDataStore()
        getUser()
    }
}
