/*
 * Drives a phone-number confirmation screen. It starts a resend countdown when created, submits
 * the entered code through ConfirmUser, and requests a new code through AuthRepository. Results
 * reach observers through three holders: the code result, the countdown value and the resend
 * result. Network calls run on ioDispatcher() inside runCatching, so errors become Failure values
 * with a mapped message. Submitting, clearing or resending cancels the shared countdown job, and a
 * successful resend starts a new one.
 */
package app.auth.confirmation

import androidx.lifecycle.MutableLiveData
import app.analytics.EventLoggerKt.log
import app.analytics.service.AnalyticsService
import app.auth.interactor.ConfirmUser
import app.auth.AuthEvents
import app.auth.AuthRepository
import app.auth.Credential
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.DeviceInfoRepository
import app.livedata.single.SingleLiveEvent
import app.service.ErrorMappingKt
import app.startup.ContextHolder
import app.validation.PhoneNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.UserTacInfo
import taxi.tap30.passenger.feature.registration.viewmodel.state.DataState
import taxi.tap30.passenger.feature.registration.viewmodel.state.EmptyState
import taxi.tap30.passenger.feature.registration.viewmodel.state.IdleState
import taxi.tap30.passenger.feature.registration.viewmodel.state.ResultState

class ConfirmationViewModel(
    private val phoneNumber: String,
    private val authRepository: AuthRepository,
    private val deviceInfoProvider: DeviceInfoRepository,
    private val settingsStore: AnalyticsService,
    private val appContext: ContextHolder,
    private val signInRequestService: ConfirmUser
) : StateViewModel<Unit>(Unit) {

    /**
     * Holds Idle while a code submission is running, so sendConfirmationCode ignores a second
     * submit until the first ends in Success or Failure.
     */
    val confirmationCodeLiveEvent = SingleLiveEvent<Resource<UserTacInfo>>()
    /**
     * Starts as IdleState; the countdown publishes DataState values and then EmptyState when it
     * runs out.
     */
    val timerCounterLiveEvent = SingleLiveEvent<ResultState<Int>>().apply { value = IdleState }
    /**
     * Starts as Empty so the first signIn call is not stopped by its Idle guard.
     */
    val retrySigningInLiveData = MutableLiveData<Resource<Unit>>(Empty)
    /**
     * startTimer sets this to the same job as countdownJob, and the public methods cancel the
     * countdown through this reference.
     */
    private var timerCounterJob: Job? = null
    private var signInJob: Job? = null
    private var countdownJob: Job? = null

    override fun onCreate() {
        super.onCreate()

        startTimer()
    }

    fun clearConfirmation() {
        confirmationCodeLiveEvent.value = Empty
        timerCounterJob?.cancel()
        timerCounterLiveEvent.value = IdleState
    }

    fun resendVerificationCode() {
        timerCounterJob?.cancel()
        signIn(phoneNumber)
    }

    fun sendConfirmationCode(confirmationCode: String) = launch {
        if (confirmationCodeLiveEvent.value is Idle) return@launch
        confirmationCodeLiveEvent.value = Idle
        timerCounterJob?.cancel()
        timerCounterLiveEvent.value = IdleState
        val result = withContext(ioDispatcher()) {
            runCatching {
                signInRequestService.coroutine(
                    ConfirmUser.ConfirmationRequest(
                        PhoneNumber(phoneNumber),
                        confirmationCode,
                        deviceInfoProvider.getDeviceInfo(),
                        appContext.getPackageName()
                    )
                )
            }
        }
        // A thrown error yields Failure. Otherwise the user id from the UserTacInfo is logged as a
        // login event, and the UserTacInfo is published as Success.
        result.exceptionOrNull()?.let {
            confirmationCodeLiveEvent.value = Failure(it, ErrorMappingKt.error(it)?.message)
        } ?: result.getOrThrow().run {
            log(AuthEvents.loginAnalyticsEvent(user.id))
            confirmationCodeLiveEvent.value = Success(this)
        }
    }

    fun signIn(phoneNumber: String) {
        if (retrySigningInLiveData.value is Idle)
            return

        // Cancels any earlier resend that is still running, so only the latest result is
        // published.
        signInJob?.cancel()
        retrySigningInLiveData.value = Idle
        signInJob = launch {
            timerCounterLiveEvent.value = IdleState
            val result = withContext(ioDispatcher()) {
                runCatching {
                    authRepository.login(Credential(PhoneNumber(phoneNumber)))
                    // The countdown restarts only after login returns without throwing; a failed
                    // request does not restart it.
                    startTimer()
                }
            }
            result.exceptionOrNull()?.let {
                retrySigningInLiveData.value = Failure(it, ErrorMappingKt.error(it)?.message)
                it.printStackTrace()
            } ?: run {
                retrySigningInLiveData.value = Success(Unit)
            }
        }
    }

    // Counts down from 59 to 0, publishing one value per second.
    internal fun startTimer() {
        // Cancelling first keeps a single countdown alive, so two loops never write timer values
        // at the same time.
        countdownJob?.cancel()
        countdownJob = launch {
            (59 downTo 0).forEach { valueRemained ->
                timerCounterLiveEvent.value = DataState(valueRemained)
                withContext(ioDispatcher()) {
                    // The delay also runs after the final value 0, so EmptyState arrives about 60
                    // seconds after the start.
                    delay(1000)
                }
            }
            timerCounterLiveEvent.value = EmptyState
        }
        timerCounterJob = countdownJob
    }
}
