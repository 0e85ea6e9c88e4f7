/*
 * Drives the splash screen by checking Google Play services, then running the init use case on the
 * IO dispatcher and turning the result or error into a navigation effect or a splash state.
 * One-off navigation goes out through destinationLiveData, while lasting outcomes (blocked user,
 * terms approval, error, failure) are written to the view state. Init is guarded by the Idle
 * state, so only one request runs at a time. Internet reconnects while in Failure, and every terms
 * status change, restart the chain through retry, which runs the Play services check first.
 */
package app.splash

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.resource.ids.UserRepository
import app.analytics.AnalyticsException
import app.analytics.AnalyticsManager
import app.analytics.EventLoggerKt.report
import app.account.AccountStore
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.livedata.single.SingleLiveEvent
import feature.flags.FeatureFlags
import app.service.ErrorMappingKt
import app.splash.repo.InitUseCase
import app.splash.repo.TacRepository
import app.util.NetworkErrorKt
import com.google.android.gms.common.ConnectionResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import taxi.tap30.api.NetworkError
import taxi.tap30.passenger.domain.entity.ActiveRating
import taxi.tap30.passenger.domain.entity.ActiveTip
import taxi.tap30.passenger.domain.entity.BlockStateDto
import taxi.tap30.passenger.domain.entity.InitDto
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.feature.splash.usecase.UpdateDeviceInfoWorker

class SplashViewModel(
    private val appRepository: AppConfigRepository,
    private val accountManager: AccountStore,
    private val userRepository: UserRepository,
    private val checkGooglePlay: GooglePlayServicesVersionCheck,
    private val tacRepository: TacRepository,
    private val initUseCase: InitUseCase,
    private val destinationBuilder: DestinationResolver,
    private val context: Context,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<SplashViewModel.SplashViewState>(SplashViewState(), coroutineDispatcherProvider) {

    /**
     * Carries one-off effects (destination, force update, Play services update, Idle after account
     * deletion), kept apart from the view state.
     */
    val destinationLiveData = SingleLiveEvent<RideEffect>()

    fun checkGooglePlayServices() {
        // The version check runs on the IO dispatcher, and a thrown error is only printed, so the
        // chain stops and no init runs until a later retry.
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    checkGooglePlay.coroutine(Unit)
                }
            }
                .onSuccess(::onGooglePlayStatus)
                .onFailure {
                    it.printStackTrace()
                }
        }
    }


    fun onGooglePlayStatus(status: Int) {
        // Only a SUCCESS status goes on to init; any other status emits the Play services update
        // effect and never starts init from here.
        if (status != ConnectionResult.SUCCESS) {
            launch {
                // isDownloaderAvailable returns false, so the else branch always runs and also
                // moves the state to Checking.
                if (isDownloaderAvailable()) {
                    destinationLiveData.value = RideEffect.UpdateGooglePlayService(
                        updateState = DownloadState.NEED_DOWNLOAD
                    )
                } else {
                    destinationLiveData.value = RideEffect.UpdateGooglePlayService(
                        updateState = DownloadState.NEED_DOWNLOAD
                    )
                    applyState {
                        it.copy(splashState = Success(SplashState.Checking))
                    }
                }
            }
        } else {
            restartInit()
        }
    }

    fun buildDestination(
        ride: Ride?,
        activeRating: ActiveRating?,
        activeTip: ActiveTip?,
        blockState: BlockStateDto?
    ): RideEffect {
        // Kept as a separate method so onInitSuccess can choose which block state to pass.
        return destinationBuilder.getDestination(ride, activeRating, activeTip, blockState)
    }

    fun init() {
        launch {
            // An init request is already running
            if (currentState.splashState is Idle)
                return@launch
            // Setting Idle before the IO call is what the guard above checks, so an init reached
            // through retry, reconnect or a terms change while this one is pending returns early.
            // The ForceType and SecurityException paths never replace Idle, so later init calls
            // return early after them.
            applyState {
                it.copy(splashState = Idle)
            }
            runCatching {
                withContext(ioDispatcher()) {
                    initUseCase.execute()
                }
            }
                .onSuccess(::onInitSuccess)
                .onFailure { handleError(it) }

            // Runs whether init succeeded or failed, but not when the guard returned early.
            scheduleDeviceInfoUpdate()
        }
    }

    fun deleteUserAccount() {
        // Deletion runs on the IO dispatcher, and on success the Idle effect is emitted; a failure
        // is only printed and emits nothing.
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    accountManager.deleteAccount()
                }
            }
                .onSuccess {
                    destinationLiveData.value = RideEffect.Idle
                }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

    fun restartInit() {
        // Unlike retry, this skips the Play services check and goes straight to init.
        init()
    }

    fun observeInternetChanges() {
        launch {
            withContext(ioDispatcher()) {
                appRepository.observeInternetChanged()
                    .collect {
                        // Only a Connected status while in Failure retries, so a reconnect during
                        // a running init (Idle) or after a handled outcome is ignored.
                        if (it is InternetStatus.Connected && currentState.splashState is Failure) {
                            retry()
                        }
                    }
            }
        }
    }

    /**
     * HttpException bodies are decoded into NetworkError types. Force update becomes an effect;
     * blocked, unknown and terms errors become Success states so the screen renders them instead
     * of a Failure. Other network types and non-HTTP errors go to sendInitialError, and a
     * SecurityException deletes the account.
     */
    fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable) {
            is HttpException -> {
                NetworkErrorKt.consumeAsError(throwable) { _, error ->
                    when (error) {
                        is NetworkError.ForceType -> {
                            destinationLiveData.value = RideEffect.ForceUpdate(error.payload)
                        }
                        is NetworkError.UserBlockType -> {
                            applyState {
                                it.copy(
                                    splashState = Success(
                                        SplashState.UserBlocked(
                                            error
                                        )
                                    )
                                )
                            }
                        }
                        is NetworkError.UnknownNetworkErrorType -> {
                            applyState {
                                it.copy(
                                    splashState = Success(
                                        SplashState.Error(null)
                                    )
                                )
                            }
                            AnalyticsManager.report(AnalyticsException(throwable = throwable))
                        }
                        is NetworkError.TacApprove -> {
                            // The terms payload fields are copied into TacInfo so the view state
                            // does not hold the network error itself.
                            val text = error.payload.text
                            val url = error.payload.url
                            val version = error.payload.version
                            applyState {
                                it.copy(
                                    splashState = Success(
                                        SplashState.NeedsTacApprove(
                                            TacInfo(text, url, version)
                                        )
                                    )
                                )
                            }
                        }
                        else -> sendInitialError(throwable)
                    }
                }
            }
            is SecurityException -> deleteUserAccount()
            else -> {
                sendInitialError(throwable)
            }
        }
    }

    fun onInitSuccess(dto: InitDto) {
        // Loading is set before the destination is emitted, so the state leaves Idle and later
        // init calls are allowed again.
        applyState {
            it.copy(splashState = Success(SplashState.Loading))
        }

        // When the block feature flag is off, null is passed for the block state whatever the dto
        // holds.
        if(FeatureFlags.INSTANCE.featureBlock.enabled){
            destinationLiveData.value = buildDestination(dto.activeRide,dto.activeRating,dto.activeTip,dto.blockState)
        }else{
            destinationLiveData.value = buildDestination(dto.activeRide,dto.activeRating,dto.activeTip,null)
        }
    }

    fun sendInitialError(throwable: Throwable) {
        // Up to two reports are sent per error: one with the user id when the saved user loads,
        // and one plain report either way.
        launch {
            withContext(ioDispatcher()) {
                // The report with the user id is sent only when the saved user loads; the Failure
                // state and the plain report are applied either way.
                runCatching {
                    userRepository.loadSavedUser()
                }
                    .onSuccess { user ->
                        report(AnalyticsException(throwable, user.id.toString()))
                    }
                applyState {
                    // The Failure message comes from the error mapping and is null when the
                    // mapping returns null.
                    it.copy(splashState = Failure(throwable, ErrorMappingKt.error(throwable)?.message))
                }
                report(AnalyticsException(throwable))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Starting the Play services check here begins the whole init chain; the two observers
        // only trigger retries later.
        checkGooglePlayServices()
        observeInternetChanges()
        observeTacChanges()
    }

    fun observeTacChanges() {
        launch {
            tacRepository
                .tacStatusChanges()
                .collect {
                    // Every emission retries, and the emitted value is ignored.
                    retry()
                }
        }
    }

    fun scheduleDeviceInfoUpdate() {
        // Each call builds a new one-time request and enqueues it without a unique name, so every
        // init attempt adds its own request.
        val updateDeviceInfoWork = OneTimeWorkRequestBuilder<UpdateDeviceInfoWorker>().build()
        WorkManager.getInstance(context).enqueue(updateDeviceInfoWork)
    }

    fun retry() {
        checkGooglePlayServices()
    }

    fun isDownloaderAvailable(): Boolean {
        return false
    }

    /**
     * Screen states that are always wrapped in Success, while Idle, Failure and Empty carry the
     * request lifecycle.
     */
    sealed class SplashState {
        object Checking : SplashState()
        object Loading : SplashState()
        data class UserBlocked(val userBlockType: NetworkError.UserBlockType) : SplashState()
        data class Error(val message: String?) : SplashState()
        data class NeedsTacApprove(val info: TacInfo) : SplashState()
    }

    data class SplashViewState(
        var splashState: Resource<SplashState> = Empty
    )

    /**
     * Terms text, link and version taken from a TacApprove error payload.
     */
    data class TacInfo(
        val text: String,
        val url: String,
        val version: Int
    )

}
