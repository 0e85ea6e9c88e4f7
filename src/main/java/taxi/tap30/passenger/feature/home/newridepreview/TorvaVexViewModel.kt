/*
 * Turns origin and destination params into a ride preview, keeps the user's chosen service and
 * ride options, and builds pickup suggestions, surge info and ride requests from them. Params sit
 * in requestParamsFlow as a pair of a random UUID and the data. distinctParamsFlow feeds them to
 * the collector that onCreate starts, and that collector calls fetchTorvaVex. fetchTorvaVex posts
 * loading, then success or error, to torvaVexState, and on success replaces State with the
 * preselected service. Most getters combine the last successful response with the current State
 * and params, so they return null until a preview has loaded.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.app.common.data.LoadableData
import shared.app.common.data.NotLoaded
import shared.app.common.dispatcher.CoroutineDispatcherProvider
import shared.app.passenger.datastore.hints.HintsDataStore
import shared.app.passenger.datastore.ridepreview.RidePreviewConfigDataStore
import shared.app.passenger.domain.ErrorParser
import shared.app.passenger.domain.repository.AppRepository
import shared.app.passenger.feature.home.RidePreviewRequest
import shared.app.passenger.feature.home.ridepreview.RidePreviewResponse
import shared.app.passenger.feature.home.ridepreview.RidePreviewRetry
import shared.app.passenger.feature.home.ridepreview.RidePreviewService
import shared.app.passenger.feature.home.ridepreview.surge.SurgePriceChangeRequestInfo
import shared.app.passenger.feature.home.ridepreview.surge.datastore.SurgeDataStore
import shared.app.passenger.feature.home.ridepreview.usecase.GetRidePreview
import shared.app.passenger.util.toLocaleDigits
import shared.app.presentation.arch.viewmodel.BaseViewModel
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

class TorvaVexViewModel(
    private val getTorvaVex: GetRidePreview,
    private val errorParser: ErrorParser,
    private val torvaVexConfigDataStore: RidePreviewConfigDataStore,
    private val hintsDataStore: HintsDataStore,
    private val appRepository: AppRepository,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val torvaVexRetry: RidePreviewRetry,
    private val surgeDataStore: SurgeDataStore
) : BaseViewModel<TorvaVexViewModel.State>(State(), coroutineDispatcherProvider), LifecycleObserver {

    /**
     * Holds null until setRequestParams runs. The UUID is not read by distinctParamsFlow, so a new
     * UUID alone never causes a refetch.
     */
    private val requestParamsFlow = MutableStateFlow<Pair<UUID, TorvaVexRequestData>?>(null)

    /**
     * Drops nulls and emits only when data.id differs from the last emitted one. For example,
     * params with id A, then a copy with a new origin and the same id A, then id B give two
     * emissions, not three.
     */
    private val distinctParamsFlow = requestParamsFlow
        .filterNotNull()
        .distinctUntilChangedBy { (_, data) ->
            // extract the id to distinct on request params
            data.id
        }
        .map { (_, data) ->
            // map to be only request params
            data
        }

    /**
     * Set only by updateSelectedServiceCard. Observers read it through selectedServiceCardData.
     */
    private val selectedServiceCard = MutableLiveData<SelectedServiceCardData>()

    fun selectedServiceCardData(): LiveData<SelectedServiceCardData> = selectedServiceCard

    /**
     * Starts at 0 so the first category is selected before any response arrives. fetchTorvaVex
     * later overwrites it, and setRequestParams resets it.
     */
    private val selectedCategory: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    fun getTorvaVexSelectedCategoryLiveData(): LiveData<Int> = selectedCategoryLiveData

    private val selectedCategoryLiveData: LiveData<Int> = selectedCategory

    /**
     * Starts as NotLoaded. setRequestParams sets it to null, and fetchTorvaVex moves it through
     * loading to success or error.
     */
    private val torvaVexState: MutableLiveData<LoadableData<RidePreviewResponse>?> =
        MutableLiveData(NotLoaded)

    private val torvaVexLiveData: LiveData<LoadableData<RidePreviewResponse>?> = torvaVexState

    /**
     * price is nullable because no price entry may match the selected passenger count.
     */
    data class SelectedServiceCardData(
        val price: TorvaVexServicePrice?,
        val serviceConfig: TorvaVexServiceConfig,
        val subtitle: String,
        val currency: Currency
    )

    /**
     * Time in milliseconds of the last fetch started by onResume. At 0, the first resume always
     * passes the 2-second check.
     */
    private var nextTime = 0L

    /**
     * Read once from the cached app config when the view model is built. It is not refreshed
     * afterwards.
     */
    private val carpoolConfigLiveData: LiveData<CarpoolConfig?> = MutableLiveData<CarpoolConfig?>().apply {
        value = appRepository.getCachedAppConfig()?.carpoolConfig
    }

    fun getCarpoolConfigLiveData(): LiveData<CarpoolConfig?> = carpoolConfigLiveData

    /**
     * ttl is in milliseconds here, because fetchTorvaVex multiplies the response ttl by 1000.
     */
    fun updateTickerTime(ttl: Long) = torvaVexRetry.updateTicker(ttl)

    /**
     * Changes the origin location of the current ride preview
     * params with a new one and updates [requestParamsFlow]
     * with the new params
     *
     * @param pickUpSuggestion Info about new origin location
     */
    fun acceptPickupSuggestion(pickUpSuggestion: PickUpSuggestion) {
        // Does nothing when no params are set. Otherwise it keeps the existing UUID and swaps only
        // the origin, so distinctParamsFlow sees the same data.id.
        currentParams()?.copy(
            origin = pickUpSuggestion.newLocation.toLatLng()
        )?.let { newParams ->
            val (oldId, _) = requestParamsFlow.value ?: Pair(UUID.randomUUID(), null)

            requestParamsFlow.value = Pair(oldId, newParams)
        }
    }

    /**
     * Returns current request params in [requestParamsFlow]
     */
    fun currentParams(): TorvaVexRequestData? = requestParamsFlow.value?.second


    /**
     * Fetches the ride preview for the request and updates state
     *
     * @param torvaVexRequest ride preview request params
     */
    suspend fun fetchTorvaVex(torvaVexRequest: RidePreviewRequest) {
        // LiveData.value must be set on the main thread, which is why each write in this method
        // switches to the UI dispatcher.
        withContext(uiDispatcher()) {
            torvaVexState.value = LoadableData.createLoadingState()
        }

        // emit null so surge will be gone during loading time
        surgeDataStore.updateSurgeInfo(null)

        // Any failure from the use case is captured here and handled in onFailure, so it does not
        // propagate to the caller.
        val result = runCatching {
            withContext(bgDispatcher()) {
                getTorvaVex.invoke(torvaVexRequest)
            }
        }

        result
            .onSuccess { torvaVexResponse ->
                torvaVexResponse.torvaVex.run {
                    // For example, a ttl of 60 becomes 60000 before it is passed to the retry
                    // ticker.
                    updateTickerTime(ttl.toLong() * 1000)
                }

                withContext(uiDispatcher()) {
                    // set preselect services
                    applyState { preSelectedState ->
                        val (preSelectedName, preSelectedCategory) = torvaVexResponse.torvaVex.preSelectedService
                        // The whole state is replaced, not copied. Any earlier passenger count,
                        // description or receiver resets to the defaults of
                        // `SelectedTorvaVexService`.
                        val torvaVexState = State(
                            torvaVexSelectedService = SelectedTorvaVexService(preSelectedName)
                        )

                        // Example: with categories [X, Y] and preselected category Y, the index is
                        // 1. If the key is absent, indexOfFirst gives -1, and that value is stored
                        // as the selected category.
                        val categoryKeys =
                            torvaVexResponse.torvaVex.categories.map { it.categoryKey }
                        val selectedCategoryIndex = categoryKeys.indexOfFirst { preSelectedCategory == it }

                        selectedCategory.value = selectedCategoryIndex
                        torvaVexState
                    }

                    // This is set only after applyState. Any findServiceByKey lookup made while
                    // that state update is handled still sees the loading value and finds no
                    // service.
                    torvaVexState.value = LoadableData.createSuccessState(torvaVexResponse)
                }
            }
            .onFailure {
                withContext(uiDispatcher()) {
                    // The throwable and its parsed form are both handed to handleError.
                    torvaVexState.value = LoadableData.handleError(it, errorParser.parse(it))
                }

                it.printStackTrace()
            }
    }

    /**
     * Each call launches a new collector. Because requestParamsFlow is a StateFlow, a new
     * collector receives the current params at once and fetches immediately, even if another
     * collector already fetched them.
     */
    fun collectTorvaVexParams() {
        launch {
            distinctParamsFlow
                .collect { torvaVexRequest ->
                    fetchTorvaVex(
                        RidePreviewRequest(
                            torvaVexRequest.origin,
                            torvaVexRequest.destinations
                        )
                    )
                }
        }
    }

    /**
     * asFlow turns the LiveData into a flow, and distinctUntilChanged skips a repeated index.
     * Every new index is recorded as viewed, including -1 from fetchTorvaVex.
     */
    fun collectSelectedCategory() {
        launch {
            selectedCategoryLiveData
                .distinctUntilChanged()
                .asFlow()
                .collect {
                    hintsDataStore.updateTorvaVexCategoryViewed(it)
                }
        }
    }

    /**
     * Builds a [SurgePriceChangeRequestInfo] from current request params and selected service
     */
    fun currentSurgePriceChangeRequestInfo(): SurgePriceChangeRequestInfo? {
        // Returns null when there are no params or when the selected key is not in the loaded
        // response. If the found service has no prices, getServiceTotalPrice returns null and the
        // !! throws a NullPointerException.
        val requestParams = currentParams() ?: return null
        val selectedService = getCurrentSelectedService() ?: return null

        return SurgePriceChangeRequestInfo(
            requestParams.origin,
            requestParams.destinations,
            selectedService.key,
            getServiceTotalPrice(selectedService)!!
        )
    }

    /**
     * Starts the category collector before the params collector.
     */
    override fun onCreate() {
        super.onCreate()

        collectSelectedCategory()
        collectTorvaVexParams()
    }

    /**
     * Updates the request description of the selected service
     *
     * @param requestDescription new request description
     */
    fun onRequestDescriptionChanged(requestDescription: String) = applyState {
        // Leaves the state unchanged in effect when no service is selected, because the safe-call
        // copy yields null.
        it.copy(torvaVexSelectedService = it.torvaVexSelectedService?.copy(requestDescription = requestDescription))
    }

    /**
     * Updates the number of passengers of the selected service
     *
     * @param numberOfPassengers new selected number of passengers
     */
    fun onNumberOfPassengerChanged(numberOfPassengers: Int) = applyState {
        it.copy(torvaVexSelectedService = it.torvaVexSelectedService?.copy(numberOfPassengers = numberOfPassengers))
    }

    fun getTorvaVex(): LiveData<LoadableData<RidePreviewResponse>?> =
        torvaVexLiveData

    /**
     * Fetches the ride preview again when more than 2 seconds have passed since [nextTime]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Example: with nextTime 9000 and a resume at 10000, the difference is 1000, which is not
        // over 2000, so nothing is fetched. nextTime is updated before the fetch starts.
        if (System.currentTimeMillis() - nextTime > 2000) {
            nextTime = System.currentTimeMillis()
            this.launch {
                runCatching {
                    // first() suspends until non-null params exist, then takes the current ones.
                    // runCatching discards any failure from this fetch.
                    val params = distinctParamsFlow.first()
                    fetchTorvaVex(
                        RidePreviewRequest(params.origin, params.destinations)
                    )
                }
            }
        }
    }

    /**
     * Marks the welcome guide of [torvaVexService] as seen
     */
    fun markGuideAsSeen(torvaVexService: RidePreviewService) {
        launch {
            // After the page is marked seen, another params collector is started, and it
            // immediately fetches the current params again.
            hintsDataStore.markWelcomePageAsSeen(torvaVexService.key)

            collectTorvaVexParams()
        }
    }

    /**
     * True only when the data store still allows auto-showing for this key and the service has
     * welcome items.
     */
    fun isWelcomePageAutoShowRequired(service: RidePreviewService): Boolean =
        hintsDataStore.isTorvaVexWelcomeAutoShowAvailable(service.key) && service.welcomeItems != null

    companion object {
        /**
         * Key looked up in the single- and multi-destination feature maps.
         */
        const val PRE_BOOK_CONFIG_KEY = "PREBOOK"
    }

    fun seenWelcomePage(service: RidePreviewService) {
        launch {
            hintsDataStore.markWelcomePageAsSeen(service.key)
        }
    }

    fun selectedTorvaVexService(torvaVexService: RidePreviewService) {
        // Uses singleDestination when there is exactly one destination. Otherwise it uses
        // multiDestination, including when no params are set. A missing PREBOOK entry counts as
        // false; for example, two destinations with no PREBOOK entry in multiDestination gives
        // false.
        val hasPreBookCategory =
            if (requestParamsFlow.value?.second?.destinations?.size == 1) {
                torvaVexService.torvaVexServiceConfig.featuresConfig.singleDestination[PRE_BOOK_CONFIG_KEY]?.let {
                    it.isEnable
                } ?: false
            } else {
                torvaVexService.torvaVexServiceConfig.featuresConfig.multiDestination[PRE_BOOK_CONFIG_KEY]?.let {
                    it.isEnable
                } ?: false
            }

        // Building a new SelectedTorvaVexService resets the passenger count to 1 and clears the
        // description and receiver.
        applyState {
            it.copy(
                torvaVexSelectedService = SelectedTorvaVexService(
                    torvaVexServiceKey = torvaVexService.key,
                    isPreBookAvailable = hasPreBookCategory
                )
            )
        }
    }

    /**
     * When no service is selected, data is null and the selection stays null.
     */
    fun receiverInfoFilled(receiver: ReceiverInfo, description: String) = applyState {
        val data = it.torvaVexSelectedService?.copy(
            receiver = receiver,
            requestDescription = description
        )

        it.copy(torvaVexSelectedService = data)
    }

    /**
     * Refreshes the card and surge info for every state that has a selection. A null selection
     * leaves both as they were.
     */
    override fun onStateUpdated(currentState: State) {
        super.onStateUpdated(currentState)
        currentState.torvaVexSelectedService?.let { selectedService ->
            updateSelectedServiceCard(selectedService)
        }
    }

    /**
     * This write reaches collectSelectedCategory, which records the index as viewed.
     */
    fun selectedTorvaVexCategory(category: Int) {
        selectedCategory.value = category
    }

    /**
     * Returns null unless all of these exist: params, a selection, the matching service in the
     * response, its first pickup suggestion, and price entries for the chosen passenger count in
     * both the suggestion and the service. Only the first suggestion is ever considered.
     */
    fun getCurrentPickupSuggestion(): PickUpSuggestion? {
        val torvaVexRequestData = currentParams() ?: return null
        val torvaVex = getCurrentState().torvaVexSelectedService ?: return null
        val selectedService = getCurrentSelectedService() ?: return null

        val pickupSuggestion = selectedService.pickupSuggestions.firstOrNull() ?: return null
        val pickupPrice = pickupSuggestion.prices.firstOrNull {
            it.numberOfPassengers == torvaVex.numberOfPassengers
        } ?: return null

        val selectedServicePrice = selectedService.prices.firstOrNull {
            it.numberOfPassengers == torvaVex.numberOfPassengers
        } ?: return null

        // Pairs the current origin with the suggested location, along with each one's passenger
        // share and discount. The eta is converted to locale digits.
        return PickUpSuggestion(
            torvaVexRequestData.origin.toLatLng(),
            pickupSuggestion.location.toLatLng(),
            selectedServicePrice.passengerShare,
            pickupPrice.passengerShare,
            selectedServicePrice.discount,
            pickupPrice.discount,
            torvaVex.numberOfPassengers,
            pickupSuggestion.eta?.toLocaleDigits(false)
        )
    }

    /**
     * The service the user selected in the ride preview, with the chosen ride options.
     */
    data class SelectedTorvaVexService(
        var torvaVexServiceKey: TorvaVexServiceKey,
        val numberOfPassengers: Int = 1,
        val requestDescription: String? = null,
        val receiver: ReceiverInfo? = null,
        var isPreBookAvailable: Boolean = false
    )

    /**
     * State of the ride preview screen.
     */
    data class State(
        var torvaVexSelectedService: SelectedTorvaVexService? = null
    )

    /**
     * Null when nothing is selected or no successful response is loaded.
     */
    fun getCurrentSelectedService(): RidePreviewService? {
        return getCurrentState().torvaVexSelectedService?.torvaVexServiceKey?.let {
            findServiceByKey(it)
        }
    }

    /**
     * Uses only the first price entry, whatever its passenger count. Returns null when the list is
     * empty.
     */
    fun getServiceTotalPrice(service: RidePreviewService): Int? {
        return service.prices.firstOrNull()?.totalPrice?.toInt()
    }

    /**
     * Searches the categories in order, and the first service with the key wins.
     */
    fun findServiceByKey(key: TorvaVexServiceKey): RidePreviewService? {
        return torvaVexLiveData.value?.data?.torvaVex?.categories
            ?.flatMap { serviceCategory ->
                serviceCategory.services
            }
            ?.firstOrNull { torvaVexService -> torvaVexService.key == key }
    }

    /**
     * Each missing piece returns null, including a service with no price for the chosen passenger
     * count, through the elvis return inside the argument list.
     */
    fun getRequestRideInfo(): TokenizedRequestRideRequestDto? {
        val torvaVex = torvaVexLiveData.value?.data?.torvaVex ?: return null
        val torvaVexState = getCurrentState().torvaVexSelectedService ?: return null
        val selectedService = getCurrentSelectedService() ?: return null
        val requestRideParams = currentParams() ?: return null

        return TokenizedRequestRideRequestDto(
            torvaVex.token,
            selectedService.key,
            requestRideParams.origin,
            requestRideParams.destinations,
            torvaVexState.numberOfPassengers,
            torvaVexState.requestDescription,
            torvaVexState.receiver,
            selectedService.prices.firstOrNull { it.numberOfPassengers == torvaVexState.numberOfPassengers }?.passengerShare
                ?: return null
        )
    }

    /**
     * The selection, response and category are cleared before the new params are posted, so the
     * fetch starts from a blank screen. The fresh UUID makes the pair differ, so the StateFlow
     * accepts it even for equal data. distinctParamsFlow still skips it when data.id matches the
     * last id.
     */
    fun setRequestParams(param: TorvaVexRequestData) {
        applyState {
            it.copy(torvaVexSelectedService = null)
        }

        // clear prev state
        torvaVexState.value = null
        // clear prev selected
        selectedCategory.value = 0

        requestParamsFlow.value = Pair(UUID.randomUUID(), param)
    }

    /**
     * The service is looked up by the key in the current state, while the passenger count comes
     * from the argument. Surge info is set even when the lookup fails, which clears it to null.
     */
    fun updateSelectedServiceCard(selectedTorvaVexService: SelectedTorvaVexService) {
        val selectedService = getCurrentState().torvaVexSelectedService?.torvaVexServiceKey?.let {
            findServiceByKey(it)
        }

        surgeDataStore.updateSurgeInfo(selectedService?.surgePricingInfo)

        // When the service is not in the loaded response, the card keeps its previous value.
        if (selectedService != null) {
            val selectedServicePrice = selectedService.prices.find {
                it.numberOfPassengers == selectedTorvaVexService.numberOfPassengers
            }

            selectedServiceCard.value = SelectedServiceCardData(
                selectedServicePrice,
                selectedService.torvaVexServiceConfig,
                selectedService.subtitle,
                selectedService.currency
            )
        }
    }

    /**
     * Does nothing without params. Otherwise it refetches the current params directly, bypassing
     * the distinct filter.
     */
    fun retryGettingTorvaVex() {
        launch {
            val requestParams = currentParams() ?: return@launch

            fetchTorvaVex(RidePreviewRequest(requestParams.origin, requestParams.destinations))
        }
    }

    /**
     * Null when no welcome screens are stored for the key.
     */
    fun getTorvaVexWelcomeScreen(key: TorvaVexServiceKey): List<TorvaVexWelcomeItem>? {
        return hintsDataStore.torvaVexServicesWelcomeScreens[key]
    }

    fun getTorvaVexLoadingImageUrl(): String? {
        // Takes the icon of the first category entry. It throws when the config is null or has no
        // categories.
        return torvaVexConfigDataStore.config!!.serviceCategories.entries.first().value.iconUrl
    }

    fun isCarpoolKey(key: TorvaVexServiceKey?): Boolean {
        // When key is null and no carpool config is cached, the chain yields null, and null ==
        // null returns true.
        return appRepository.getCachedAppConfig()?.carpoolConfig?.torvaVexKey == key
    }

    fun getTorvaVexPresentationType(): TorvaVexPresentationType {
        // Throws when no app config is cached.
        return appRepository.getCachedAppConfig()!!.torvaVexConfig.torvaVexPresentationType
    }
}
