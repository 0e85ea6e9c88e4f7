/*
 * Loads the available services for a ride request and tracks which service, passenger count and
 * receiver the user has picked. setRequestParams stores parameters under a fresh UUID in
 * requestParamsState. The collector started from onCreate sees each new id through
 * distinctRequestParams and calls fetchTorvaVex, which publishes Loading or Failure on
 * torvaVexState and passes the response ttl to the refresher. The selection lives in State, and
 * onStateUpdated rebuilds the selected card data and surge info from the loaded result. The
 * request, surge and pickup-suggestion builders combine current params, loaded data and selection,
 * and return null when any is missing.
 */
package app.torvavex

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Success
import app.shared.common.resource.Loading
import app.common.resource.Resource
import app.credit.repository.AppConfigRepository
import app.credit.repository.RewardRepository
import app.promotion.datastore.RewardDataStore
import app.datastore.ride.HintsStore
import app.errors.ErrorParser
import app.home.lifecycle.AppStateProvider
import app.home.viewmodel.CancelTorvaVexRequest
import app.home.viewmodel.TorvaVexRequest
import app.ride.TorvaVexConfigSource
import ride.preview.state.TorvaVexPauseRepository
import ride.pricing.surge.SurgeInfoRepository
import app.ride.setting.pricechange.SurgePriceChangeRequestInfo
import app.util.toLocaleDigits
import feature.flags.FeatureFlags
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import passenger.torvavex.usecase.GetTorvaVex
import taxi.tap30.passenger.PickUpSuggestion
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.datastore.TorvaVexServicePrice
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem
import taxi.tap30.passenger.domain.entity.CarpoolConfig
import taxi.tap30.passenger.domain.entity.Currency
import taxi.tap30.passenger.domain.entity.ReceiverInfo
import taxi.tap30.passenger.domain.entity.TorvaVexPresentationType
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.feature.home.newridepreview.usecase.CancelTorvaVexWorker
import java.util.UUID

/**
 * The view model starts with no selected service; the dispatcher provider goes to StateViewModel,
 * which supplies the ioDispatcher and uiDispatcher calls used here.
 */
class TorvaVexViewModel(
    internal val getTorvaVex: GetTorvaVex,
    internal val errorParser: ErrorParser,
    private val torvaVexConfigDataStore: TorvaVexConfigSource,
    internal val hintsDataStore: HintsStore,
    private val appRepository: AppConfigRepository,
    coroutineDispatcherProvider: DispatcherProvider,
    internal val torvaVexRetry: TorvaVexRefresher,
    internal val rewardRepository: RewardRepository,
    internal val rewardDataStore: RewardDataStore,
    private val surgeDataStore: SurgeInfoRepository,
    private val backgroundStatusDataStore: AppStateProvider,
    private val cancelTorvaVexUseCase: CancelTorvaVexWorker.Enqueuer,
    private val torvaVexScreenState: TorvaVexPauseRepository
) : StateViewModel<TorvaVexViewModel.State>(State(null), coroutineDispatcherProvider) {

    private fun watchApplicationStatus() {
        launch {
            withContext(ioDispatcher()) {
                backgroundStatusDataStore.state.distinctUntilChanged()
                    .debounce(1000)
                    .collectLatest { it ->
                        if (it == AppStateProvider.AppState.BACKGROUND) {
                            torvaVexScreenStatusChanged(TorvaVexScreenStatus.Background)
                        }
                    }
            }
        }
    }

    /**
     * Pre-book is read from the singleDestination features map when the current params have
     * exactly one destination, and otherwise from multiDestination, including when no params are
     * set yet. For example, two destinations look up multiDestination["PREBOOK"]. A missing entry
     * gives false.
     */
    fun selectedTorvaVexService(torvaVexService: TorvaVexService) {
        val isPreBookEnable =
            when {
                requestParamsState.value?.second?.destinations?.size == 1 -> torvaVexService.torvaVexServiceConfig.featuresConfig.singleDestination[PRE_BOOK_CONFIG_KEY]?.isEnable
                else -> torvaVexService.torvaVexServiceConfig.featuresConfig.multiDestination[PRE_BOOK_CONFIG_KEY]?.isEnable
            } ?: false
        // An existing selection keeps its passenger count, description and receiver and only swaps
        // key and pre-book flag; without one, a new selection starts from the defaults.
        applyState {
            copy(
                torvaVexSelectedService = torvaVexSelectedService?.copy(
                    torvaVexServiceKey = torvaVexService.key,
                    isPreBookAvailable = isPreBookEnable
                ) ?: SelectedTorvaVexService(
                    torvaVexServiceKey = torvaVexService.key,
                    isPreBookAvailable = isPreBookEnable
                )
            )
        }
    }

    /**
     * Holds the current request id paired with its request parameters.
     */
    private val requestParamsState: MutableStateFlow<Pair<UUID, TorvaVexRequestData>?> =
        MutableStateFlow(null)

    /**
     * Emits only when the request id changes. retryGettingTorvaVex reuses the params with a new
     * id, so it refetches. acceptPickupSuggestion keeps the old id, so it changes the params
     * without a refetch.
     */
    internal val distinctRequestParams: Flow<TorvaVexRequestData> = requestParamsState
        .filterNotNull()
        .distinctUntilChangedBy { (requestId, _) -> requestId }
        .map { (_, params) -> params }

    private val selectedServiceCardState = MutableLiveData<SelectedServiceCardData>()

    /**
     * Starts at the first category and is reset to 0 by setRequestParams.
     */
    private val selectedCategoryState = MutableLiveData<Int>().also { it.value = 0 }

    val torvaVexSelectedCategoryLiveData: LiveData<Int> = selectedCategoryState

    /**
     * Starts as Empty; setRequestParams sets it to null before each new request.
     */
    internal val torvaVexState = MutableLiveData<Resource<TorvaVexData>>(Empty)

    /**
     * Read once from the cached app config at construction; stays null if no config is cached.
     */
    val carpoolConfigLiveData: LiveData<CarpoolConfig> = MutableLiveData<CarpoolConfig>().also { liveData ->
        val appConfig = appRepository.getCachedAppConfig()
        liveData.value = appConfig?.carpoolConfig
    }

    /**
     * collect handles one fetch at a time. Because the source is a StateFlow, ids published during
     * a fetch are not queued, and only the latest value is seen once the fetch returns.
     */
    fun observeRequestParams() {
        launch {
            distinctRequestParams.collect { params ->
                fetchTorvaVex(TorvaVexRequest(params.origin, params.destinations, params.waitingTime, params.hasReturn))
            }
        }
    }

    val torvaVex: LiveData<Resource<TorvaVexData>> = torvaVexState

    init {
        loadInitialData()
    }

    /**
     * A failed reward request is dropped and leaves the stored reward list as it was.
     */
    fun observeRewards() {
        launch {
            runCatching {
                rewardRepository.getRewards()
            }.onSuccess {
                rewardDataStore.updateRewardList(it)
            }
        }
    }

    /**
     * A fresh UUID with the same params passes distinctRequestParams again and triggers a refetch;
     * it does nothing when no params have been set.
     */
    fun retryGettingTorvaVex() {
        launch {
            val params = currentParams() ?: return@launch
            requestParamsState.value = Pair(UUID.randomUUID(), params)
        }
    }

    /**
     * Sets Loading on the UI dispatcher, runs the request on IO, and reports errors as Failure
     * with the parsed message. On success the ttl in seconds is turned into milliseconds, so a ttl
     * of 30 gives 30000, before the result is resolved on the UI dispatcher.
     */
    suspend fun fetchTorvaVex(torvaVexRequest: TorvaVexRequest) {
        withContext(uiDispatcher()) {
            torvaVexState.value = Loading
        }
        // Surge info is cleared before the request, so the previous service's surge value does not
        // stay visible while the new list loads.
        surgeDataStore.updateSurgeInfo(null)
        runCatching {
            withContext(ioDispatcher()) {
                return@withContext getTorvaVex.getTorvaVex(torvaVexRequest)
            }
        }.onFailure {
            withContext(uiDispatcher()) {
                torvaVexState.value = Failure(it, errorParser.parse(it))
            }
            it.printStackTrace()
        }.onSuccess { torvaVexData ->
            updateTicker(torvaVexData.torvaVex.ttl.toLong() * DateUtils.SECOND_IN_MILLIS)

            withContext(uiDispatcher()) {
                resolveSelectedServiceAction(torvaVexData)
            }
        }
    }

    fun updateTicker(tickerTime: Long) {
        torvaVexRetry.updateTicker(tickerTime)
    }

    fun setWaitingTime(waitingTime: Int) {

    }

    fun sethasReturn(hasReturn: Boolean) {

    }

    fun loadInitialData() {
        launch {
            applyState {
                copy(torvaVexSelectedService = torvaVexSelectedService?.copy(numberOfPassengers = 1))
            }
        }
    }

    /**
     * True only when the hint store still allows auto-show for this key and the service has
     * welcome items; an empty list still counts as having items.
     */
    fun isWelcomePageAutoShowRequired(service: TorvaVexService): Boolean {
        val isAutoShowRequired =
            hintsDataStore.isTorvaVexWelcomeAutoShowAvailable(service.key)
        if (isAutoShowRequired) {
            return service.welcomeItems != null
        }
        return false
    }

    /**
     * The service is looked up by the key in currentState, while the price is matched by the
     * argument's passenger count. If the service is not in the loaded result, surge info is set to
     * null and the card data is left unchanged. If no price matches the count, the card gets a
     * null price.
     */
    fun updateSelectedServiceState(it: SelectedTorvaVexService) {
        val selectedService: TorvaVexService? =
            currentState.torvaVexSelectedService?.torvaVexServiceKey?.let(::findServiceByKey)

        surgeDataStore.updateSurgeInfo(selectedService?.surgePricingInfo)

        if (selectedService != null) {
            selectedServiceCardState.value = SelectedServiceCardData(
                price = selectedService.prices.firstOrNull { pricePerService: TorvaVexServicePrice ->
                    pricePerService.numberOfPassengers == it.numberOfPassengers
                },
                serviceConfig = selectedService.torvaVexServiceConfig,
                subtitle = selectedService.subtitle,
                currency = selectedService.currency
            )
        }
    }

    /**
     * Runs on each state update, so the card and surge info follow the selection; nothing happens
     * while no service is selected.
     */
    override fun onStateUpdated(currentState: State) {
        super.onStateUpdated(currentState)
        currentState.torvaVexSelectedService?.let { updateSelectedServiceState(it) }
    }

    fun markGuideAsSeen(torvaVexService: TorvaVexService) {
        launch {
            hintsDataStore.markTorvaVexGuideHintAsSeen(torvaVexService.key)
        }
    }

    fun currentParams(): TorvaVexRequestData? {
        return requestParamsState.value?.second
    }

    fun selectedServiceCardData(): LiveData<SelectedServiceCardData> {
        return selectedServiceCardState
    }

    fun selectedTorvaVexCategory(index: Int) {
        selectedCategoryState.value = index
    }

    /**
     * Does nothing until a loaded response carries a token; otherwise it maps the screen status to
     * a cancel scenario and hands both to the cancel worker.
     */
    fun torvaVexScreenStatusChanged(torvaVexScreenStatus: TorvaVexScreenStatus) {
        val token = torvaVex.value?.data?.torvaVex?.token ?: return
        val scenarioType = when (torvaVexScreenStatus) {
            TorvaVexScreenStatus.Closed -> CancelTorvaVexRequest.ScenarioType.CLOSED
            TorvaVexScreenStatus.Background -> CancelTorvaVexRequest.ScenarioType.BACKGROUND
            TorvaVexScreenStatus.Canceled -> CancelTorvaVexRequest.ScenarioType.CANCEL
        }
        cancelTorvaVexUseCase.execute(
            token = token,
            scenarioType = scenarioType
        )
    }

    fun torvaVexScreenPaused(isPaused: Boolean) {
        torvaVexScreenState.torvaVexPaused(isPaused)
    }

    /**
     * Returns null if the response, the selection, the matching service, the params, or a price
     * for the selected passenger count is missing. waitingTime and hasReturn come from the
     * response, not from the request params.
     */
    fun getRequestRideInfo(): TokenizedRequestRideRequestDto? {
        val torvaVexData =
            torvaVex.value?.data
                ?.torvaVex ?: return null
        val state = currentState.torvaVexSelectedService ?: return null
        val selectedService = getCurrentSelectedService() ?: return null
        val requestData = currentParams() ?: return null
        return TokenizedRequestRideRequestDto(
            token = torvaVexData.token,
            serviceKey = selectedService.key,
            origin = requestData.origin,
            destinations = requestData.destinations,
            numberOfPassengers = state.numberOfPassengers,
            requestDescription = state.requestDescription,
            receiver = state.receiver,
            expectedPassengerShare = selectedService.prices.firstOrNull {
                it.numberOfPassengers == state.numberOfPassengers
            }?.passengerShare ?: return null,
            waitingTime = torvaVexData.waitingTime,
            hasReturn = torvaVexData.hasReturn
        )
    }

    fun getTorvaVexWelcomeScreen(key: TorvaVexServiceKey): List<TorvaVexWelcomeItem>? =
        hintsDataStore.getTorvaVexServicesWelcomeScreens()[key]

    /**
     * Scans categories in order and returns the first service whose key matches; null while no
     * result is loaded.
     */
    fun findServiceByKey(key: TorvaVexServiceKey): TorvaVexService? {
        return torvaVex.value?.data?.torvaVex
            ?.categories
            ?.asSequence()
            ?.flatMap { it.services.asSequence() }
            ?.find { service -> service.key == key }
    }

    /**
     * Takes the first price entry whatever the passenger count, converted with toInt.
     */
    fun getFirstTotalPrice(service: TorvaVexService): Int? {
        return service.prices.firstOrNull()?.totalPrice?.toInt()
    }

    /**
     * serviceType is the inner key string. Returns null without params, a selected service or a
     * price.
     */
    internal fun currentSurgePriceChangeRequestInfo(): SurgePriceChangeRequestInfo? {
        val parameter = currentParams() ?: return null
        val selectedService = getCurrentSelectedService() ?: return null
        return SurgePriceChangeRequestInfo(
            origin = parameter.origin,
            destinations = parameter.destinations,
            serviceType = selectedService.key.key,
            price = getFirstTotalPrice(selectedService) ?: return null,
        )
    }

    fun getCurrentSelectedService(): TorvaVexService? {
        val key =
            currentState.torvaVexSelectedService?.torvaVexServiceKey ?: return null
        return findServiceByKey(key)
    }

    /**
     * Only the first pickup suggestion is used. Both the suggested and the current price are
     * matched by the selected passenger count; for example, with 2 passengers each list must hold
     * an entry for 2, or the result is null. The ETA is rendered in locale digits without
     * separators.
     */
    fun getCurrentPickupSuggestion(): PickUpSuggestion? {
        val parameter = currentParams() ?: return null
        val selectedCountInfo = currentState.torvaVexSelectedService ?: return null
        val currentService: TorvaVexService = getCurrentSelectedService() ?: return null
        val pickupSuggestion =
            currentService.pickupSuggestions.firstOrNull() ?: return null
        val suggestedPrice =
            pickupSuggestion.prices.firstOrNull { it.numberOfPassengers == selectedCountInfo.numberOfPassengers }
                ?: return null
        val requestedPrice =
            currentService.prices.firstOrNull { it.numberOfPassengers == selectedCountInfo.numberOfPassengers }
                ?: return null
        return PickUpSuggestion(
            oldLocation = parameter.origin.toLatLng(),
            newLocation = pickupSuggestion.location.toLatLng(),
            newPassengerShare = suggestedPrice.passengerShare,
            oldPassengerShare = requestedPrice.passengerShare,
            newDiscount = suggestedPrice.discount,
            oldDiscount = requestedPrice.discount,
            numberOfPassenger = selectedCountInfo.numberOfPassengers,
            etaText = pickupSuggestion.eta?.toLocaleDigits(separator = false)
        )
    }

    /**
     * Read from the cached config on each access, falling back to VERTICAL.
     */
    val torvaVexPresentationType: TorvaVexPresentationType
        get() {
            val torvaVexConfig = appRepository.getCachedAppConfig()?.torvaVexConfig
            return torvaVexConfig?.torvaVexPresentationType
                ?: TorvaVexPresentationType.VERTICAL
        }

    /**
     * Expects the service config to be loaded and to have at least one category; takes the icon of
     * the first entry in the map's iteration order.
     */
    fun getTorvaVexLoadingImageUrl(): String {
        val torvaVexServiceCategories = torvaVexConfigDataStore.config!!.serviceCategories
        return torvaVexServiceCategories.entries.first().value.iconUrl
    }

    /**
     * Ignored while no service is selected, because the copy runs on a null selection.
     */
    fun onNumberOfPassengerChanged(count: Int) {
        applyState {
            copy(torvaVexSelectedService = torvaVexSelectedService?.copy(numberOfPassengers = count))
        }
    }

    fun receiverInfoFilled(receiver: ReceiverInfo, description: String) {
        applyState {
            copy(
                torvaVexSelectedService = torvaVexSelectedService?.copy(
                    receiver = receiver,
                    requestDescription = description
                )
            )
        }
    }

    fun onRequestDescriptionChanged(requestDescription: String) {
        applyState {
            copy(torvaVexSelectedService = torvaVexSelectedService?.copy(requestDescription = requestDescription))
        }
    }

    /**
     * Fetching starts only here. Params set before onCreate are still fetched, because the
     * StateFlow keeps its last value for the new collector.
     */
    override fun onCreate() {
        super.onCreate()
        observeRequestParams()
        observeRewards()
        launch { listenToRefreshTorvaVexAction() }
    }

    /**
     * Enqueues a CLOSED cancel for the loaded token, if one exists.
     */
    override fun onCleared() {
        super.onCleared()
        torvaVexScreenStatusChanged(TorvaVexScreenStatus.Closed)
    }

    /**
     * Order matters: the selection is reset to the params' service key (or null), the old result
     * is cleared and the category index is reset. Only then is the new id published, so the fetch
     * that follows starts from a clean state.
     */
    fun setRequestParams(param: TorvaVexRequestData) {
        applyState { copy(torvaVexSelectedService = param.serviceKey?.let { SelectedTorvaVexService(torvaVexServiceKey = it) }) }
        torvaVexState.value = null
        selectedCategoryState.value = 0

        requestParamsState.value = Pair(UUID.randomUUID(), param)
    }

    /**
     * Only the origin is replaced, under the existing id. currentParams and the request builders
     * see the new origin, but distinctRequestParams does not emit.
     */
    fun acceptPickupSuggestion(pickUpSuggestion: PickUpSuggestion) {
        currentParams()?.apply {
            requestParamsState.value =
                (requestParamsState.value?.first ?: UUID.randomUUID()) to copy(origin = pickUpSuggestion.newLocation.toLocation())
        }
    }

    /**
     * False for both a null list and an empty one.
     */
    fun isRewardListAvailable(): Boolean {
        val rewardList = rewardDataStore.rewardList
        return !(rewardList.isNullOrEmpty())
    }

    fun seenWelcomePage(service: TorvaVexService) {
        launch {
            hintsDataStore.markTorvaVexWelcomeHintAsSeen(
                service.key
            )
        }
    }

    /**
     * A null key also matches when no carpool key is configured or no config is cached.
     */
    fun isCarpoolKey(key: TorvaVexServiceKey?): Boolean {
        val config = appRepository.getCachedAppConfig()
        return key == config?.carpoolConfig?.torvaVexKey
    }

    enum class TorvaVexScreenStatus {
        Closed,
        Background,
        Canceled
    }

    /**
     * isHasReturnActive takes the feature flag's value each time an instance is built without it.
     */
    data class SelectedTorvaVexService(
        var torvaVexServiceKey: TorvaVexServiceKey,
        val numberOfPassengers: Int = 1,
        val requestDescription: String? = null,
        val receiver: ReceiverInfo? = null,
        var isPreBookAvailable: Boolean = false,
        var isHasReturnActive: Boolean =
            FeatureFlags.isRideRequestRedesignEnabled().enabled,
    )

    data class State(var torvaVexSelectedService: SelectedTorvaVexService? = null)

    data class SelectedServiceCardData(
        val price: TorvaVexServicePrice?,
        val serviceConfig: TorvaVexServiceConfig,
        val subtitle: String,
        val currency: Currency
    )

    companion object {
        const val TorvaVexTimeThreshold: Int = 2000
        /**
         * Key looked up in the single- and multi-destination feature maps by
         * selectedTorvaVexService.
         */
        const val PRE_BOOK_CONFIG_KEY: String = "PREBOOK"
    }
}
