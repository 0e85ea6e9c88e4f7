/*
 * Loads the passenger's referral info into screen state once the user's auth status has passed
 * initialization. onCreate starts observing the auth status stream, and each status past init
 * calls fetchPDReferral. That fetch skips the work if a Success is already held, runs the use case
 * on the IO dispatcher, and stores either Success or Failure in the state.
 */
package app.resource.ids

import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.auth.UserStatusSource
import app.referral.ReferralInfoUseCase
import app.common.mvi.StateViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.core.usecase.UserStatus
import taxi.tap30.passenger.domain.entity.PassengerReferralInfo

class PDReferralViewModel(
        private val getPDReferralInfo: ReferralInfoUseCase,
        private val userDataStore: UserStatusSource
) : StateViewModel<PDReferralViewModel.PDReferralState>(initialState = PDReferralViewModel.PDReferralState()) {

    /**
     * Main view state which contains all screen data
     */
    data class PDReferralState(
            val pdReferral: Resource<PassengerReferralInfo> = Empty

    )


    fun fetchPDReferral() = launch {
        /**
         * Repeated status emissions do nothing once a Success is stored, while an Empty or Failure
         * state fetches again.
         */
        if (currentState.pdReferral is Success) return@launch

        val result = withContext(ioDispatcher()) {
            // runCatching turns an exception from execute into a Result, so fold can record it as
            // Failure in the state.
            runCatching {
                getPDReferralInfo.execute()
            }
        }

        result.fold(
                { info -> applyState { currentState.copy(pdReferral = Success(info)) } },
                { error ->
                    applyState { currentState.copy(pdReferral = Failure(error)) }
                    error.printStackTrace()
                })
    }

    fun observeUserChanges() {
        launch {
            userDataStore
                    .userAuthStatusStream
                    .collect { status: UserStatus ->
                        if (status.isPastInit())
                            // fetchPDReferral launches its own coroutine, so collecting the stream
                            // does not wait for the fetch to finish.
                            fetchPDReferral()
                    }
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeUserChanges()

    }
}
