/*
 * Drives the prebooking screens: it loads the user's prebooks and the prebooking config into
 * PreBookViewState, estimates prices, submits and cancels prebooks, and builds the day, hour and
 * minute lists for the date picker. Each remote call is launched in the view model's scope, run on
 * the IO dispatcher inside runCatching, and its outcome is published either to a SingleLiveEvent
 * or into the state. A successful submit or cancel calls getPreBooks, so the list and
 * newPrebookDestination follow. onCreate starts watching the auth status, and getPreBooks does
 * nothing until the user is past init. The tutorial counters persist in preferences.
 */
package app.datepicker

import app.auth.UserStatusSource
import app.common.base.SingleLiveEvent
import app.common.base.syncDeviceTimeWithServer
import app.common.mvi.StateViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.RequestFailure
import app.common.resource.Idle
import app.common.resource.Loading
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.credit.repository.PreBookRepository
import app.credit.repository.RideRepository
import app.errors.ErrorParser
import app.locale.preference.booleanPref
import app.locale.preference.intPref
import app.prebook.usecase.CancelPreBookUseCase
import app.prebook.usecase.SubmitPreBookUseCase
import app.util.getDayValue
import app.util.getMonthValue
import app.util.getYearValue
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Day
import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.PreBookEstimatePriceData
import taxi.tap30.passenger.domain.entity.PreBookingConfig
import taxi.tap30.passenger.domain.entity.SubmitPreBook
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Starts from a PreBookViewState whose list and config are both Empty.
 */
class PreBookViewModel(
        private val bookingRepository: PreBookRepository,
        private val submitPreBookUseCase: SubmitPreBookUseCase,
        private val cancelPreBookUseCase: CancelPreBookUseCase,
        private val errorParser: ErrorParser,
        private val appRepository: AppConfigRepository,
        private val rideRepository: RideRepository,
        private val getPrebook: GetPrebook,
        private val userDataStore: UserStatusSource
) : StateViewModel<PreBookViewModel.PreBookViewState>(PreBookViewModel.PreBookViewState()) {

    /**
     * Set to Unit after a successful submit and reset to null by prebookAdditionShown.
     */
    val isPrebookAdded = SingleLiveEvent<Unit?>()
    /**
     * Starts as Empty, and Idle marks a check that is still running.
     */
    val isPrebookAvailableLiveEvent: SingleLiveEvent<Resource<Boolean>> =
            SingleLiveEvent<Resource<Boolean>>()
                    .apply { value = Empty }

    /**
     * Persisted in preferences, and only shownPreBookTutorial sets it to true.
     */
    var isShownPreBookTutorial by booleanPref(
            key = "is_shown_pre_book_tutorial",
            defaultValue = false
    )
        private set

    // How many times the ride preview prebook tutorial has been shown
    private var isShownTorvaVexPrebookTutorial by intPref(
            key = "is_shown_ride_review_prebook_tutorial",
            defaultValue = 0
    )

    /**
     * Carries the SubmitPreBook with every state, and its Loading value blocks a second submit.
     */
    val submitPreBook: SingleLiveEvent<Request<SubmitPreBook, PreBook>?> =
            SingleLiveEvent<Request<SubmitPreBook, PreBook>?>()

    /**
     * On success it pairs the estimated price with the date that was picked, so the UI gets both
     * together.
     */
    val estimatePrice =
            SingleLiveEvent<Request<PreBookEstimatePriceData, Pair<EstimatedPrice, TimeEpoch>>?>()

    /**
     * Keyed by prebook id, so observers can tell which cancellation the result belongs to.
     */
    val cancelPreBookAction =
            SingleLiveEvent<Request<String, Unit>?>().apply { value = null }

    val newPrebookDestination = SingleLiveEvent<PreBookDestination>()

    /**
     * Loading is published at once, and on success the list reload is launched before the success
     * value goes out.
     */
    fun cancelPreBook(id: String) = launch {
        cancelPreBookAction.value = Loading(id)
        withContext(ioDispatcher()) {
            runCatching { cancelPreBookUseCase.execute(id) }
        }.onSuccess {
            getPreBooks()
            cancelPreBookAction.value = CancelRideSuccess(id, Unit)
        }.onFailure { e ->
            cancelPreBookAction.value = RequestFailure(id, e)
        }
    }

    fun checkAvailablePrebook() = launch {
        // A running check leaves the value at Idle, so repeat calls return here instead of
        // starting another request.
        if (isPrebookAvailableLiveEvent.value is Idle) return@launch
        isPrebookAvailableLiveEvent.value = Idle
        withContext(ioDispatcher()) {
            runCatching { getPrebook.coroutine(Unit) }
        }.onSuccess {
            // The value is true when the fetched prebook list is non-empty.
            isPrebookAvailableLiveEvent.value =
                    Success(it.isNotEmpty())
        }.onFailure { e ->
            e.printStackTrace()
            withContext(uiDispatcher()) {
                isPrebookAvailableLiveEvent.value =
                        Failure(e, errorParser.parse(e))
            }
        }
    }

    /**
     * Uses the cached list when it has data and otherwise triggers a load, which then publishes
     * the destination itself.
     */
    fun checkHasPrebook() {
        val preBooks = currentState.preBookingList.data
        preBooks?.let {
            if (it.isNotEmpty()) {
                newPrebookDestination.value = PreBookDestination.DESTINATION_RIDE_HISTORY
            } else {
                newPrebookDestination.value = PreBookDestination.AVAILABLE
            }
        } ?: run {
            reloadPrebooks()
        }
    }

    fun checkIsShowTorvaVexTutorial(): Boolean {
        // Returns true at most three times, and only once the ride repository's count is above 3.
        // For example, with a count of 4 and the counter at 0, it returns true and stores 1; once
        // the counter reaches 3, it always returns false.
        if (isShownTorvaVexPrebookTutorial < 3 && rideRepository.getTorvaVexShowsCount() > 3) {
            isShownTorvaVexPrebookTutorial += 1
            return true
        }
        return false
    }

    fun clearEstimatedPriceInfo() {
        estimatePrice.value = null
    }

    fun clearIsPrebookAvailableInfo() {
        isPrebookAvailableLiveEvent.value = Empty
    }

    fun clearSubmitPrebookData() {
        submitPreBook.value = null
    }

    fun getAppConfig() {
        launch {
            // The config is fetched only until one fetch succeeds, and later calls return here.
            if (currentState.preBookingConfig is Success<*>) return@launch
            withContext(ioDispatcher()) {
                // Takes only the first value received from the config channel.
                val appConfig = appRepository.appConfigData().consumeAsFlow().first()
                withContext(uiDispatcher()) {
                    applyState {
                        copy(
                                preBookingConfig = Success(appConfig.preBookingConfig)
                        )
                    }
                }
            }
        }
    }

    fun getAvailableFrom(): TimeEpoch {
        // availableFrom is in minutes and is turned into milliseconds past the server-synced now.
        // For example, 30 gives now + 1,800,000 ms. Without config it falls back to the device's
        // now.
        return (currentState.preBookingConfig.data?.availableFrom?.times(60)
                ?.times(1000)
                ?.plus(TimeEpoch.now().syncDeviceTimeWithServer().timeMillis)
                ?.let { TimeEpoch(it) }
                ?: TimeEpoch.now())
    }

    fun getAvailableUntil(): TimeEpoch {
        // The window ends availableFrom + availableUntil minutes after the server-synced now. For
        // example, 30 and 1440 give now + 1470 minutes.
        return (currentState.preBookingConfig.data?.let { config ->
            TimeEpoch.now()
                    .syncDeviceTimeWithServer().timeMillis
                    .plus(config.availableFrom * 60 * 1000)
                    .plus(config.availableUntil * 60 * 1000)
                    .let {
                        TimeEpoch(it)
                    }
        } ?: TimeEpoch.now())
    }

    fun getDays(from: TimeEpoch, to: TimeEpoch): List<Pair<TimeEpoch, Day>> {
        val days = mutableListOf<Pair<TimeEpoch, Day>>()
        // Steps one day at a time from `from` up to `to`, both ends included, and each entry keeps
        // `from`'s time of day. For example, a span of 2.5 days gives 3 entries.
        for (i in from.timeMillis..to.timeMillis step 24 * 60 * 60 * 1000L) {
            val day = Pair(
                    TimeEpoch(i),
                    Day(getYearValue(i), getMonthValue(i), getDayValue(i))
            )
            days += day
        }

        return days
    }

    /**
     * Returns the 24 hours, optionally keeping only those at or after `from`. For example, from =
     * 15 gives 15..23.
     */
    fun getHours(shouldFilterFromMinimumTime: Boolean, from: Int) =
            (0..23).toList().let {
                if (shouldFilterFromMinimumTime) {
                    it.filter { hour ->
                        hour >= from
                    }
                } else {
                    it
                }
            }

    /**
     * Returns minutes in 5-minute steps from 0 to 55, so a filter with from = 17 keeps 20..55.
     */
    fun getMinutes(shouldFilterFromMinimumTime: Boolean, from: Int) =
            (0..55 step 5).toList().let {
                if (shouldFilterFromMinimumTime) {
                    it.filter { min ->
                        min >= from
                    }
                } else {
                    it
                }
            }

    fun getPreBooks() = launch {
        // A null status or one not past init returns without loading.
        if (userDataStore.getCurrentUserStatus()?.isPastInit() != true) {
            return@launch
        }

        // Idle marks a load in flight, which keeps the calls from observeUserChanges, submit and
        // cancel from overlapping.
        if (currentState.preBookingList is Idle) return@launch
        // LOADING is published before the request so observers can show progress while it runs.
        newPrebookDestination.value = PreBookDestination.LOADING
        applyState {
            copy(
                    preBookingList = Idle
            )
        }
        withContext(ioDispatcher()) {
            runCatching { getPrebook.coroutine(Unit) }
        }.onSuccess { preBooks ->
            applyState { copy(preBookingList = Success(preBooks)) }
            // Picks the destination with the same rule as checkHasPrebook.
            if (preBooks.isNotEmpty()) {
                newPrebookDestination.value = PreBookDestination.DESTINATION_RIDE_HISTORY
            } else {
                newPrebookDestination.value = PreBookDestination.AVAILABLE
            }
        }.onFailure { e ->
            applyState {
                copy(
                        preBookingList = Failure(e, errorParser.parse(e))
                )
            }
            e.printStackTrace()
        }
    }

    /**
     * Delegates to getPreBooks, so the same auth and in-flight guards apply.
     */
    fun refreshPreBooks() {
        getPreBooks()
    }

    fun increaseTorvaVexCounter() {
        // Counts shows only while the tutorial has been shown fewer than 3 times, feeding the
        // check in checkIsShowTorvaVexTutorial.
        if (isShownTorvaVexPrebookTutorial < 3) {
            rideRepository.increaseTorvaVexCounter()
        }
    }

    private fun observeUserChanges() {
        launch {
            // Collects for the life of the launch, and each past-init emission asks for a refresh
            // that the Idle guard can drop.
            userDataStore.getUserAuthStatusStream().collect {
                if (it.isPastInit()) {
                    refreshPreBooks()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run after super.onCreate so the user stream starts once the base setup is done.
        observeUserChanges()
    }

    fun onSubmitDateClicked(
            origin: Place,
            destinations: List<Place>,
            serviceKey: String,
            optionId: Int,
            preBookingDate: TimeEpoch
    ) = launch {
        val preBookDatePicker = PreBookEstimatePriceData(
                origin, destinations, preBookingDate, serviceKey, optionId
        )

        // An estimate already in progress wins, and the new request data is discarded.
        if (estimatePrice.value is Loading) return@launch

        estimatePrice.value = Loading(preBookDatePicker)

        withContext(ioDispatcher()) {
            runCatching {
                bookingRepository.estimatePrice(preBookDatePicker)
            }
        }.onSuccess { resp ->
            estimatePrice.value = CancelRideSuccess(preBookDatePicker, Pair(resp, preBookingDate))
        }.onFailure { e ->
            e.printStackTrace()
            // The parsed error is stored next to the raw throwable so the UI can show a message.
            estimatePrice.value = RequestFailure(preBookDatePicker, e, errorParser.parse(e))
        }
    }

    fun preBookCheckingCleared() {
        // Clears only a failure, so a success or a running check is left as it is.
        if (isPrebookAvailableLiveEvent.value is Failure) {
            isPrebookAvailableLiveEvent.value = Empty
        }
    }

    fun prebookAdditionShown() {
        // Reset to null after the UI has shown the added prebook, so it is not handled again.
        isPrebookAdded.value = null
    }

    fun reloadPrebooks() {
        getPreBooks()
    }

    fun shownPreBookTutorial() {
        isShownPreBookTutorial = true
    }

    fun submitPreBook(submit: SubmitPreBook) = launch {
        // The property is qualified because this function has the same name.
        if (this@PreBookViewModel.submitPreBook.value is Loading) return@launch
        this@PreBookViewModel.submitPreBook.value = Loading(submit)
        withContext(ioDispatcher()) {
            runCatching {
                submitPreBookUseCase.execute(submit)
            }
        }.onSuccess { preBook ->
            getPreBooks()
            this@PreBookViewModel.submitPreBook.value =
                    CancelRideSuccess(submit, preBook)
            // Raised after the submit result so observers see the stored prebook first.
            isPrebookAdded.value = Unit
        }.onFailure { e ->
            e.printStackTrace()
            this@PreBookViewModel.submitPreBook.value =
                    RequestFailure(
                            submit,
                            e,
                            errorParser.parse(e)
                    )
        }
    }

    /**
     * Holds the list and config as Resources, so Idle, Success and Failure can be told apart.
     */
    data class PreBookViewState(
            val preBookingList: Resource<List<PreBook>> = Empty,
            val preBookingConfig: Resource<PreBookingConfig> = Empty,
            val isShownPreBookTutorial: Boolean = false
    )

    /**
     * AVAILABLE means no prebooks exist, DESTINATION_RIDE_HISTORY means at least one does, and
     * LOADING means a fetch is running.
     */
    enum class PreBookDestination {
        AVAILABLE,
        LOADING,
        DESTINATION_RIDE_HISTORY
    }
}
