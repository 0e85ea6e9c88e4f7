/*
 * Backs a screen that shows the passenger's referral info and a paged list of referred drivers,
 * and submits new driver referrals. onCreate starts both loads, and their results live in the
 * State managed through applyState. Referral submissions instead go out through a one-shot event
 * stream, guarded by an in-progress flag. Requests run on the IO dispatcher, and failures are
 * printed and stored as Failure values carrying an errorParser message.
 */
package app.referral.di

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.Resource
import app.common.resource.Success
import app.common.resource.hasMorePages
import app.common.resource.isLoading
import app.common.resource.toFailed
import app.common.resource.toLoaded
import app.common.resource.toLoading
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.referral.ReferralInfoUseCase
import app.util.isMobileNumber
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import taxi.tap30.passenger.domain.entity.PassengerReferralInfo
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.play.R

class DriverReferralViewModel(
    private val referDriver: ReferDriverUseCase,
    private val getPDReferralInfo: ReferralInfoUseCase,
    private val getReferredUsers: ReferredUsersUseCase,
    private val errorParser: ErrorParser,
    private val resources: Resources,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<DriverReferralViewModel.State>(
    initialState = State(),
    dispatcherProvider = coroutineDispatcherProvider
) {

    /**
     * Submission outcomes are single events kept outside State; Idle is emitted while a request is
     * in flight.
     */
    private val submitState = SingleLiveEvent<Resource<String>>()
    /**
     * Set just before a referral request is launched and cleared on the UI dispatcher on either
     * outcome, so calls made meanwhile are dropped.
     */
    private var isSubmitting = false
    fun submitStateLiveData(): LiveData<Resource<String>> = submitState

    data class State(
        val passengerReferralInfo: Resource<PassengerReferralInfo> = Idle,
        val referredDrivers: PagedData<List<ReferredUser>> = PageRange(0, 10)
    )

    override fun onCreate() {
        super.onCreate()
        getPassengerReferralInfo()
        fetchReferredUsers()
    }

    /**
     * Resets the info to Idle and then fetches it on the IO dispatcher; there is no separate
     * loading value, so Idle remains until Success or Failure replaces it.
     */
    fun getPassengerReferralInfo() {
        launch {
            applyState {
                it.copy(
                    passengerReferralInfo = Idle,
                )
            }
            runCatching {
                withContext(ioDispatcher()) {
                    getPDReferralInfo.execute()
                }
            }.onSuccess { referralInfo ->
                applyState {
                    it.copy(
                        passengerReferralInfo = Success(referralInfo),
                    )
                }
            }.onFailure {
                it.printStackTrace()
                applyState { state ->
                    state.copy(
                        passengerReferralInfo = Failure(
                            it,
                            errorParser.parse(it)
                        )
                    )
                }
            }

        }
    }

    fun reloadPassengerReferralInfo() {
        applyState {
            it.copy(
                passengerReferralInfo = Idle,
            )
        }
        getPassengerReferralInfo()
    }


    /**
     * Validation runs before the in-progress check, so a blank name or bad number is reported
     * through submitState even while a request is pending. A blank name is checked first, then the
     * number format; neither sends a request.
     */
    fun referDriver(number: String, name: String) {

        if (name.isBlank()) {
            val exception = ReferredUsersException(resources.getString(R.string.driverreferral_emptyname))
            submitState.value = Failure(exception, exception.message)
            return
        }

        if (!number.isMobileNumber()) {
            val exception = ReferDriverException(resources.getString(R.string.driverreferral_invalid_number))
            submitState.value = Failure(exception, exception.message)
            return
        }

        if (isSubmitting) return

        isSubmitting = true
        submitState.value = Idle

        launch {

            val result = withContext(ioDispatcher()) {
                runCatching {
                    // Hands the continuation straight to the callback-style use case; its return
                    // is either a suspension marker or an immediate result. The value itself is
                    // discarded, and only success or failure is used.
                    suspendCoroutineUninterceptedOrReturn<Any?> { referDriver.referDriver(name, number, it) }
                }
            }

            result.onSuccess {
                // submitState and the flag are updated back on the UI dispatcher.
                withContext(uiDispatcher()) {
                    isSubmitting = false
                    submitState.value = Success(number)
                }
            }.onFailure {
                it.printStackTrace()
                withContext(uiDispatcher()) {
                    isSubmitting = false
                    submitState.value = Failure(it, errorParser.parse(it))
                }
            }
        }

    }

    /**
     * Does nothing while a page is loading or once paging has ended. The resource is captured
     * once, so the page number and existing items come from the state at call time.
     */
    private fun fetchReferredUsers() {
        val currentReferredDriversResource = this.currentState.referredDrivers
        if (currentReferredDriversResource.isLoading() || !currentReferredDriversResource.hasMorePages()) {
            return
        }


        launch {

            applyState {
                it.copy(
                    referredDrivers = currentReferredDriversResource.toLoading()
                )
            }


            val result = runCatching {
                withContext(ioDispatcher()) {
                    // Same continuation bridging as referDriver, passing the page number stored in
                    // the captured resource.
                    suspendCoroutineUninterceptedOrReturn<List<ReferredUser>> {
                        getReferredUsers.execute(currentReferredDriversResource.page, it)
                    }
                }
            }

            // Appends the new items and advances the page by one. Paging continues only while a
            // response is non-empty: page 0 returning 10 items moves to page 1, and a later empty
            // list sets hasMorePages to false.
            result.onSuccess { items ->
                val currentItems = currentReferredDriversResource.data.orEmpty().toMutableList()
                applyState {
                    it.copy(
                        referredDrivers = currentReferredDriversResource.toLoaded(
                            data = currentItems + items,
                            page = currentReferredDriversResource.page + 1,
                            received = items.size,
                            hasMorePages = items.isNotEmpty()
                        )
                    )
                }
            }.onFailure { error ->
                error.printStackTrace()
                // The failure is applied to the current state, which is the loading resource set
                // above, not to the captured snapshot.
                applyState {
                    it.copy(
                        referredDrivers = currentState.referredDrivers.toFailed(
                            throwable = error,
                            errorMessage = errorParser.parse(error)
                        )
                    )
                }
            }

        }


    }

    /**
     * Load-more and retry share the same path; whether a request is made is decided only by the
     * guards in fetchReferredUsers.
     */
    fun loadMoreReferredDrivers() {
        fetchReferredUsers()
    }

    fun retryReferredUsers() {
        fetchReferredUsers()
    }


}
