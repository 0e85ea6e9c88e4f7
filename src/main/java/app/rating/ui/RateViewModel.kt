/*
 * Drives the screen for rating a finished ride. On creation it collects the active rating flow,
 * shows the driver, and loads the ride, taking the last active ride or else fetching one by id. A
 * fetched ride sets the ride id, runs a favorite-destination check and loads rating questions into
 * feedback items, preloading their badge icons. The tip switch comes from combining tipping info
 * for the current ride id with the latest chosen rate and the cached app config. Submission may
 * pause to ask for a price value, keeping the pending data until submitRateRequested(extraParam)
 * finishes it, and results go out as one-shot events.
 */
package app.rating.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import app.common.mvi.StateViewModel
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.rating.ActiveRatingSource
import app.datastore.ride.TippingStore
import app.errors.ErrorParser
import app.tracking.AnalyticsAgent as RideAnalytics
import app.domain.interactor.ride.RideRatingPromptUseCase
import app.credit.repository.AppConfigRepository
import app.credit.repository.FavoriteSuggestionRepository
import app.credit.repository.RideRepository
import app.ride.FeedbackItem
import app.ride.ListItem
import app.ride.usecase.GetRatingQuestionsUseCase
import app.ride.usecase.RateRide
import app.locale.preference.intPref
import app.common.base.SingleLiveEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Driver
import taxi.tap30.passenger.domain.entity.RateReasonQuestionAnswer
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingQuestionType
import taxi.tap30.passenger.domain.entity.RatingReason
import taxi.tap30.passenger.domain.entity.RatingReasonQuestion
import taxi.tap30.passenger.domain.entity.RatingReasonQuestionType
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.feature.ride.rate.RateRideData

class RateViewModel(
    private val rideId: RideId,
    private val rideRepository: RideRepository,
    private val appConfigRepository: AppConfigRepository,
    private val rateRideUseCase: RateRide,
    private val errorParser: ErrorParser,
    private val tipEligibilityUseCase: RideRatingPromptUseCase,
    private val analytics: RideAnalytics,
    private val context: Context,
    private val favoriteSuggestionRepository: FavoriteSuggestionRepository,
    private val ratingQuestionsUseCase: GetRatingQuestionsUseCase,
    private val ratingFlowRepository: ActiveRatingSource,
    private val tippingInfoRepository: TippingStore,
    val coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<RateViewModel.State>(State(), coroutineDispatcherProvider) {

    /**
     * The ride resource starts as Empty.
     */
    data class State(val ride: Resource<Ride> = Empty)

    /**
     * Success and Failure follow the tip-eligibility check after a non-tipping rating. TipRequired
     * is sent when the user chose to tip.
     */
    sealed class NavigationEvent {
        object Success : NavigationEvent()
        object Failure : NavigationEvent()
        object TipRequired : NavigationEvent()
    }

    private val tipTooltipShownPref = intPref("tip_tooltip_counter", 0)

    private var tipTooltipShownCounter by tipTooltipShownPref

    /**
     * The counter goes up on every call, including calls that return false. The first three calls
     * return true, and a fourth call makes the counter 4, so 4 <= 3 gives false. The value is read
     * and written through the tip_tooltip_counter preference delegate.
     */
    fun canShowTipTooltip(): Boolean {
        tipTooltipShownCounter++
        return tipTooltipShownCounter <= 3
    }


    /**
     * Starts false and is changed only by initTip, and only while the tip status is UNTIPPED or
     * PENDING.
     */
    private val tipStateMutable = MutableLiveData(false)
    val tipState: LiveData<Boolean> = tipStateMutable


    private val driverDetailsMutable = MutableLiveData<Driver>()
    val driverDetails: LiveData<Driver> = driverDetailsMutable

    internal val afterRateNavigationLiveEvent = SingleLiveEvent<Resource<NavigationEvent>>()

    internal val ratingQuestionsSingleLiveEvent = SingleLiveEvent<Resource<List<FeedbackItem>>>()
    /**
     * Set when a chosen reason needs a price value and read by submitRateRequested(extraParam).
     * Nothing here clears it, so a later submission reuses the last stored data.
     */
    private var pendingRateData: RateRideData? = null
    private val extraParamsNeededEvent = SingleLiveEvent<RatingReasonQuestion>()
    internal val extraParamsNeeded: LiveData<RatingReasonQuestion>
        get() = extraParamsNeededEvent
    /**
     * Does nothing until rideIdFlow holds an id. Idle is emitted first so observers can show
     * loading. The use case runs on the IO dispatcher, and icons are preloaded before Success is
     * emitted.
     */
    internal fun getRatingQuestions() {
        val rideId = rideIdFlow.value
        if (rideId != null) {
            launch {
                ratingQuestionsSingleLiveEvent.value = Idle

                runCatching { withContext(ioDispatcher()) { ratingQuestionsUseCase.execute(rideId) } }
                    .onSuccess {
                        val questions = buildRatingQuestions(it)
                        preloadBadgeIcons(questions)
                        ratingQuestionsSingleLiveEvent.value = Success(questions)
                    }
                    .onFailure {
                        it.printStackTrace()
                        ratingQuestionsSingleLiveEvent.value = Failure(it)
                    }
            }
        }
    }

    /**
     * Checks the location of the first destination on the IO dispatcher. An empty destination list
     * throws inside runCatching, and the exception is absorbed there.
     */
    private fun checkIsCandidateForFavoriteSuggestion(ride: Ride) {
        launch {
            runCatching { withContext(ioDispatcher()) { favoriteSuggestionRepository.isFavoriteCandidate(ride.destinations.first().location) } }
        }
    }

    /**
     * Only Badge items have icons. Each answer icon is sent to Glide's preload so it is fetched
     * before the badges are shown.
     */
    private fun preloadBadgeIcons(items: List<FeedbackItem>) {
        items.filterIsInstance<FeedbackItem.Badge>()
            .flatMap { it.answers }
            .forEach {
                Glide.with(context).load(it.icon).preload()
            }
    }

    /**
     * For each question, the answers are gathered by matching its reasonKeys against the reasons
     * in key order. Then one FeedbackItem is added per rate in from..to, and all of them share
     * those answers. For example, from 1 to 3 yields three items with rates 1, 2 and 3, while from
     * greater than to yields none for that question.
     */
    private fun buildRatingQuestions(
        metadata: Pair<List<RatingQuestion>, List<RatingReason>>
    ): List<FeedbackItem> {
        val (questions, reasons) = metadata
        val items = mutableListOf<FeedbackItem>()
        questions.forEach { ratingQuestion ->

            val answers = mutableListOf<ListItem>()
            // find takes the first reason with the key, and keys with no matching reason are
            // dropped.
            ratingQuestion.reasonKeys.forEach { key ->
                reasons.find { it.key == key }
                    ?.let {
                        // Badge questions read text and a thumbnail URL from the reason's badge,
                        // which must be non-null here.
                        val item = if (ratingQuestion.type == RatingQuestionType.BADGE) {
                            ListItem.Badge(
                                text = it.badge!!.text,
                                key = it.key,
                                icon = it.badge!!.icon.thumbnailUrl
                            )
                        } else {
                            ListItem.Text(
                                text = it.text,
                                key = it.key,
                                param = it.params?.firstOrNull()
                            )
                        }
                        answers.add(item)
                    }
            }

            for (i in ratingQuestion.from..ratingQuestion.to) {
                if (ratingQuestion.type == RatingQuestionType.BADGE) {
                    items.add(
                        FeedbackItem.Badge(
                            answers = answers.map { it as ListItem.Badge },
                            text = ratingQuestion.title,
                            minimumRequiredReasons = ratingQuestion.minimumRequiredReasons,
                            maximumRequiredReasons = ratingQuestion.maximumRequiredReasons,
                            rate = i,
                            showCommentBox = ratingQuestion.showCommentBox
                        )
                    )
                } else {
                    items.add(
                        FeedbackItem.Text(
                            answers = answers.map { it as ListItem.Text },
                            text = ratingQuestion.title,
                            minimumRequiredReasons = ratingQuestion.minimumRequiredReasons,
                            maximumRequiredReasons = ratingQuestion.maximumRequiredReasons,
                            rate = i,
                            showCommentBox = ratingQuestion.showCommentBox
                        )
                    )
                }
            }
        }
        return items
    }

    /**
     * setRideId must come before getRatingQuestions, which reads the id from rideIdFlow and skips
     * loading while it is null.
     */
    fun onRideFetched(ride: Ride) {
        setRideId(ride.id)
        checkIsCandidateForFavoriteSuggestion(ride)
        getRatingQuestions()
    }

    private val rateRideCompletedEvent = SingleLiveEvent<Resource<Unit>>()
    val rateRideCompletedSingleEvent: LiveData<Resource<Unit>>
        get() = rateRideCompletedEvent

    /**
     * Both events are reset to Idle first. The rating call uses the constructor's rideId rather
     * than rideIdFlow. On success, a tip choice navigates straight to TipRequired. Otherwise
     * analytics is logged and tip eligibility is checked for the rate: true gives Success, and
     * false or an exception gives Failure. If the rating call fails, both events carry the parsed
     * error.
     */
    internal fun submitRate(
        rate: Int,
        reasons: List<String>,
        comment: String,
        wantsToTip: Boolean,
        extraParams: List<RateReasonQuestionAnswer> = emptyList()
    ) {
        launch {
            afterRateNavigationLiveEvent.value = Idle

            rateRideCompletedEvent.value = Idle

            runCatching {
                withContext(ioDispatcher()) {
                    rateRideUseCase.execute(
                        rate = rate,
                        reasonKeys = reasons,
                        comment = comment,
                        wantsToTip = wantsToTip,
                        rideId = rideId.id,
                        params = extraParams
                    )
                }
            }.onSuccess {
                rateRideCompletedEvent.value = Success(Unit)
                if (wantsToTip) {
                    afterRateNavigationLiveEvent.value = Success(NavigationEvent.TipRequired)
                } else {
                    analytics.onRideRateSuccessful()

                    runCatching {
                        withContext(ioDispatcher()) {
                            tipEligibilityUseCase.execute(rate)
                        }
                    }.onSuccess {
                        if (it) {
                            afterRateNavigationLiveEvent.value = Success(NavigationEvent.Success)
                        } else {
                            afterRateNavigationLiveEvent.value = Success(NavigationEvent.Failure)
                        }
                    }.onFailure {
                        afterRateNavigationLiveEvent.value = Success(NavigationEvent.Failure)
                        it.printStackTrace()
                    }
                }
            }.onFailure {
                rateRideCompletedEvent.value = Failure(it, errorParser.parse(it))
                afterRateNavigationLiveEvent.value = Failure(it, errorParser.parse(it))
                it.printStackTrace()
            }
        }
    }

    /**
     * Finishes a paused submission, sending the stored values plus the user's value as the single
     * answer under the stored extraParamKey. Without pending data the !! throws, and runCatching
     * turns that into a Failure navigation event. Errors inside submitRate's coroutine are not
     * caught here.
     */
    fun submitRateRequested(extraParam: String) {
        runCatching {
            submitRate(
                pendingRateData!!.rate,
                pendingRateData!!.selectedReasons.map { it.key },
                pendingRateData!!.comment,
                pendingRateData!!.wantsToTip,
                listOf(RateReasonQuestionAnswer(pendingRateData!!.extraParamKey, extraParam))
            )
        }.onFailure {
            afterRateNavigationLiveEvent.value = Failure(it, errorParser.parse(it))
        }
    }

    fun submitRateRequested(
        rate: Int,
        selectedReasons: List<ListItem>,
        comment: String,
        wantsToTip: Boolean
    ) {

        // Takes the first Text reason whose param has type Price. Badge reasons never carry a
        // param.
        val extraPriceParam = selectedReasons.asSequence()
            .filterIsInstance<ListItem.Text>()
            .mapNotNull {
                it.param
            }
            .firstOrNull {
                it.type == RatingReasonQuestionType.Price
            }

        if (extraPriceParam != null) {
            // The submission is held here while the UI asks for the price value. postValue lets
            // the question reach observers from any thread.
            pendingRateData = RateRideData(
                rate,
                selectedReasons,
                comment,
                wantsToTip,
                extraParamKey = extraPriceParam.key
            )
            extraParamsNeededEvent.postValue(extraPriceParam)
        } else {
            submitRate(
                rate,
                selectedReasons.map { it.key },
                comment,
                wantsToTip
            )
        }
    }

    /**
     * Feeds the rate into the combine in initTip, where it is compared against minimumNps.
     */
    fun rateIsUpdated(rate: Int) {
        rateValueFlow.value = rate
    }

    /**
     * Both flows start null, and initTip filters out nulls, so tip state waits until a ride id and
     * a rate have both been set.
     */
    private val rideIdFlow = MutableStateFlow<RideId?>(null)

    private val rateValueFlow = MutableStateFlow<Int?>(null)

    fun setRideId(rideId: RideId) {
        rideIdFlow.value = rideId
    }

    /**
     * flatMapLatest switches to the tipping info of the newest ride id. combine pairs it with the
     * latest rate, and the 100 ms debounce lets quick rate changes settle. For example, with tips
     * enabled and minimumNps 4, a rate of 5 gives true and a rate of 3 gives false. Any status
     * other than UNTIPPED or PENDING leaves tipState unchanged.
     */
    fun initTip() {
        launch {
            @OptIn(FlowPreview::class)
            rideIdFlow
                .filterNotNull()
                .flatMapLatest {
                    tippingInfoRepository.observeTippingInfo(it.id)
                }
                .combine(rateValueFlow.filterNotNull()) { tippingInfo, rate -> tippingInfo to rate }
                .debounce(100)
                .collectLatest { (tipState, rate) ->
                    if (tipState.tip.status == TipStatus.UNTIPPED || tipState.tip.status == TipStatus.PENDING) {
                        // If no cached config is present, the tip is hidden.
                        val tipConfig = appConfigRepository.getCachedAppConfig()?.tipConfig

                        if (tipConfig != null) {
                            tipStateMutable.value =
                                tipConfig.enabled && tipConfig.minimumNps <= rate
                        } else {
                            tipStateMutable.value = false
                        }
                    }
                }
        }
    }

    /**
     * Tip observation is started before the rating flow is collected. Each emission updates the
     * driver and loads the ride on the IO dispatcher. A failed load is only printed, so questions
     * are not loaded for that emission.
     */
    override fun onCreate() {
        super.onCreate()

        initTip()

        launch {
            ratingFlowRepository.ratingFlow().collect {
                driverDetailsMutable.value = it.driver
                withContext(ioDispatcher()) {
                    runCatching {
                        // The ride is fetched by the flow's rideId only when getLastActiveRide
                        // returns null.
                        rideRepository.getLastActiveRide()
                            ?: rideRepository.getRideV22(it.rideId).ride
                    }
                }.onSuccess {
                    onRideFetched(it)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }
}
