/*
 * Decides whether a new ride may be requested and, once the user is past initialization, reacts to
 * each token from the token store by calling the send interactor on the IO dispatcher. A failed
 * send is only logged, and the token is still stored as Success in State.
 */
package app.home.viewmodel

import app.auth.UserStatusSource
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RideRepository
import app.crash.FcmTokenStore
import app.notification.interactor.SendFcmTokenInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.RideStatus

class AppViewModel(
    private val sendFCMToken: SendFcmTokenInteractor,
    private val appDataStore: FcmTokenStore,
    private val userDataStore: UserStatusSource,
    private val rideRepository: RideRepository
) : StateViewModel<AppViewModel.State>(State()) {

    /**
     * True when there is no last active ride, or when that ride's status is FINISHED or CANCELED.
     */
    fun canRequestRide() =
        rideRepository.getLastActiveRide()
            ?.let { it.status == RideStatus.FINISHED || it.status == RideStatus.CANCELED }
            ?: true

    override fun onCreate() {
        super.onCreate()
        observeToAppDataStore()
    }

    /**
     * Nothing is collected when the user status is null or not past init.
     */
    fun observeToAppDataStore(): Job = launch {
        userDataStore.getCurrentUserStatus()
            ?.takeIf { it.isPastInit() }
            ?.let {
                appDataStore.observeFCMToken().collect { token ->
                    withContext(ioDispatcher()) {
                        // Catching here keeps one failed send from ending the collection of later
                        // tokens.
                        runCatching {
                            sendFCMToken.coroutine(Unit)
                        }
                    }.also {
                        it.exceptionOrNull()?.printStackTrace()
                    }
                    applyState {
                        currentState.copy(token = Success(token))
                    }
                }
            }
    }

    data class State(
        val token: Resource<String> = Empty,
        val canRequestRide: Boolean = true
    )
}
