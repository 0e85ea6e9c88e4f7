/*
 * Holds the home map screen's state and background work: the selected origin and destinations,
 * origin and destination suggestions, internet status, car icons and car locations. Callers change
 * the origin and destinations through applyState, and onStateUpdated compares each new State with
 * the previous one to decide when to call getOrRefreshTorvaVex. Coroutines launched in the view
 * model's scope write to LiveData and single-event LiveData objects that the UI observes. Camera
 * positions pushed through a conflated channel drive the debounced car-location lookup. onCreate
 * starts icon loading, car locations, destination suggestions and notification observation, in
 * that order.
 */
package app.home.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.common.base.MapDimensions
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Failure
import app.common.resource.Loading
import app.common.resource.Idle
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.datastore.config.AppConfigStore
import app.datastore.ride.PrebookStore
import app.home.origin.GetOriginCars
import app.livedata.single.SingleLiveEvent as LiveEvent
import app.livedata.single.SingleLiveEvent
import app.menu.MenuNotificationsSource
import app.search.SearchDataSource
import app.search.model.SelectedFromSearch
import app.suggestion.SuggestionApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import core.coroutine.CoroutineDispatchers.coroutineDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.provider.LocationProvider
import taxi.tap30.OldOriginSuggestion
import taxi.tap30.SmartLocation
import taxi.tap30.SmartLocationFeedbackType
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.datastore.LegacyTorvaVex
import taxi.tap30.passenger.datastore.LegacyTorvaVexService
import taxi.tap30.passenger.datastore.Prebook
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation

/**
 * Lets the LiveData chains below be written with a lambda; the mapping runs again on each value
 * the source emits.
 */
private fun <X, Y> LiveData<X>.map(f: (X) -> Y): LiveData<Y> = Transformations.map(this) { f(it) }

class HomeViewModel(
    internal val smartLocationRepository: SuggestionApi,
    private val prebookDataStore: PrebookStore,
    private val appConfigDataStore: AppConfigStore,
    private val applicationContext: Context,
    internal val getOriginCars: GetOriginCars,
    private val appRepository: AppConfigRepository,
    private val userLocationDataStore: LocationProvider,
    dispatcherProvider: DispatcherProvider = coroutineDispatcherProvider(),
    private val notificationDataStore: MenuNotificationsSource,
    private val searchRepository: SearchDataSource
) : StateViewModel<HomeViewModel.State>(HomeViewModel.State(), dispatcherProvider) {
    /**
     * An immutable snapshot of the screen selection; every change goes through applyState with a
     * copy, so onStateUpdated can compare old and new fields.
     */
    data class State(
        val origin: SelectedLocation = SelectedLocation(null, false),
        val destinations: List<SelectedLocation> = listOf(),
        var maxDestinationsCount: Int = 1,
        val pickupLocation: LegacyTorvaVexService.AddressWithLocation? = null,
        val dropOffLocations: List<LegacyTorvaVexService.AddressWithLocation>? = null,
        val titles: List<String> = emptyList()
    ) {
        /**
         * True when at least one destination is approved; an empty list gives false.
         */
        fun hasActiveDestination(): Boolean = destinations.any(SelectedLocation::isApproved)
    }

    // Refreshes the ride preview when the origin or the set of destinations changed.
    override fun onStateUpdated(currentState: State) {
        super.onStateUpdated(currentState)
        when {
            currentState.origin.updatedAtDate != previousState.origin.updatedAtDate -> {
                getOrRefreshTorvaVex()
            }
            // Destination timestamps are compared as sets, so reordering the same entries does not
            // refresh, and neither does a change that keeps the same set of dates; only an added
            // or removed timestamp does, e.g. {t1, t2} to {t1, t2, t3}.
            currentState.destinations.map { it.updatedAtDate }.toSet() != previousState.destinations.map { it.updatedAtDate }
                .toSet() -> getOrRefreshTorvaVex()
        }
        // Must run after the comparisons above; if it ran first, every update would compare the
        // state with itself and never refresh.
        previousState = currentState
    }

    var locationJob: Job? = null
    var selectedTorvaVexKey: TorvaVexServiceKey? = null
        private set

    var pendingSearchResult: SearchResult? = null
    var originSuggestionJob: Job? = null
    /**
     * Starts equal to the initial state, so the first update is compared against the defaults.
     */
    private var previousState = currentState
    var suggestionJob: Job? = null
    var internetMonitorJob: Job? = null
    /**
     * Counts no-internet dialogs already shown; shouldShowNoInternetDialog reads it and
     * shownInternetDialog increments it.
     */
    var internetDialogCount = 0

    internal val carLocations: MutableLiveData<List<CarMapLocation>> = MutableLiveData()
    /**
     * Starts as connected so the UI does not warn before the first real status arrives.
     */
    val internetConnectionLiveData = SingleLiveEvent<InternetStatus>().apply {
        value = InternetStatus.Connected.Both.INSTANCE
    }
    val carIconBitmap = SingleLiveEvent<Bitmap>()
    val torvaVex = MutableLiveData<Resource<LegacyTorvaVex>>()
    val rideRequest: MutableLiveData<Resource<Ride>> = SingleLiveEvent()
    internal val navigateToBrateNorLiveData = SingleLiveEvent<Pair<Ride, Int>>()

    /**
     * Computed once at construction, from the last known location or else the provider's default;
     * getSuggestedLocations always queries at this point, not at later positions.
     */
    val initialLocation: LatLng =
        userLocationDataStore.lastLocation()?.toLatLng()
            ?: userLocationDataStore.defaultLocation().toLatLng()

    val favoriteSuggestionLiveData =
        SingleLiveEvent<Request<Unit, Pair<Boolean, LatLng>>?>().apply { value = null }

    val destinationSuggestionLiveData =
        LiveEvent<Request<LatLng, SmartLocation>?>().apply { value = null }

    /**
     * Appends a new approved destination rather than replacing one. A search result is approved
     * only for manual picks, and the pending result is cleared either way so it cannot be applied
     * to a later selection.
     */
    fun addOrEditDestination(location: LatLng, fromSuggestion: Boolean) {
        applyState { copy(destinations = destinations + SelectedLocation(location, true)) }

        if (!fromSuggestion) {
            applySearchResult(location)
        }
        getOrRefreshTorvaVex()

        pendingSearchResult = null
    }

    fun clearDestinations() {
        applyState { copy(destinations = emptyList()) }
    }

    fun deactivateOrigin() {
        applyState { copy(origin = origin.copy(isApproved = false)) }
    }

    val originSuggestionInput = MutableLiveData<Pair<LatLng, Resource<OldOriginSuggestion>>>()
    /**
     * Success values without a suggested origin are dropped, so observers keep the previous
     * suggestion; any non-Success resource passes through and becomes null. For example, a Failure
     * clears the suggestion, but a Success with suggestedOrigin null changes nothing.
     */
    val originSuggestionLiveData: LiveData<OldOriginSuggestion?> = originSuggestionInput
        .map { it.second }
        .run {
            MediatorLiveData<Resource<OldOriginSuggestion>>().apply {
                addSource(this@run) {
                    if (it is Success) {
                        it.takeIf { it.data.suggestedOrigin != null }
                            ?.also { this@apply.value = Success(it.data) }
                    } else {
                        this@apply.value = it
                    }
                }
            }
        }
        .map {
            when (it) {
                is Success -> it.data
                else -> null
            }
        }

    val prebookLiveData = MutableLiveData<Prebook.Reservation>()
    /**
     * Keeps only the latest camera position, so a slow consumer skips stale positions instead of
     * queueing them.
     */
    val originCameraChannel = ConflatedBroadcastChannel<LatLng>()

    fun cancelLocationJob() {
        locationJob?.cancel()
        locationJob = null
    }

    /**
     * Cancels the previous check first, so only the most recent location's destination check is
     * still running.
     */
    fun refreshLocation(lng: LatLng) {
        cancelLocationJob()
        locationJob = launch { checkDestinationSuggestion(lng) }
    }

    fun startInternetMonitor() {
        // The null check keeps a single monitor running. The monitor cancels itself once the
        // status goes from not connected to connected, yet the assignment below still runs for
        // that value because cancellation takes effect only at the next suspension point.
        if (internetMonitorJob == null)
            internetMonitorJob = launch {
                appRepository.observeInternetChanged().collect {
                    if (it is InternetStatus.Connected && internetConnectionLiveData.value !is InternetStatus.Connected) {
                        internetMonitorJob?.cancel()
                        internetMonitorJob = null
                    }
                    internetConnectionLiveData.value = it
                }
            }
    }

    fun getOrRefreshTorvaVex(refresh: Boolean = true, hasSearchResult: Boolean = false) {
    }

    /**
     * Returns the selected service's destinationsLimit only when the key is set and the matching
     * service is available; a missing key, an unknown key or an unavailable service all give 0.
     */
    fun findDestinationsLimit(preview: LegacyTorvaVex): Int =
        selectedTorvaVexKey?.let { key -> preview.services.firstOrNull { it.key == key } }
            ?.let { service -> service as? LegacyTorvaVexService.AvailableTorvaVexService }?.destinationsLimit
            ?: 0

    fun loadCarLocations() {
        launch {
            getCarLocations()
        }
    }

    /**
     * Restarts the suggestion pipeline: each distinct connectivity change fetches suggestions when
     * connected, failures and offline states are dropped, unchanged lists are skipped, and only
     * the first suggestion is published after two seconds without a newer one. An empty list
     * yields no first item and is dropped too.
     */
    fun loadSuggestions() {
        suggestionJob?.cancel()
        suggestionJob =
            launch {
                appRepository.observeInternetChanged().distinctUntilChanged().mapNotNull { internet ->
                    if (internet is InternetStatus.Connected)
                        (getSuggestedLocations() as? Success)?.data
                    else null
                }.distinctUntilChanged().mapNotNull { it?.firstOrNull() }
                    .debounce(2000).collect {
                        // The published value pairs the suggestion's place location with the
                        // suggestion itself.
                        destinationSuggestionLiveData.value = CancelRideSuccess(it.place.location.toLatLng(), it)
                    }
            }
    }

    fun loadPrebookStatus() {
        observeNotifications()
    }

    /**
     * Posts the bundled car drawable at map size first, then warms Glide's cache with each
     * category's remote icons. The first category's map icon is then loaded at the same size, and
     * each bitmap that becomes ready is posted to carIconBitmap.
     */
    fun loadCarIcons() {
        applicationContext.let {
            Glide.with(it)
                .asBitmap()
                .load(R.drawable.ic_map_car)
                .override(MapDimensions.carsSize, MapDimensions.carsSize)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        carIconBitmap.value = resource
                    }
                })
        }
        val map = appConfigDataStore.getCurrentAppConfig()?.categoryConfig
        if (map != null)
            for ((_, config) in map) {
                Glide.with(applicationContext)
                    .load(config.mapCarIconUrl)
                    .preload()
                Glide.with(applicationContext)
                    .load(config.iconUrl)
                    .preload()
                Glide.with(applicationContext)
                    .load(config.mapCarIconUrl)
                    .preload()
            }

        appConfigDataStore.getCurrentAppConfig()?.categoryConfig?.entries?.firstOrNull()?.value?.mapCarIconUrl?.let { mapCarIconUrl ->
            applicationContext.let {
                Glide.with(it)
                    .asBitmap()
                    .load(mapCarIconUrl)
                    .override(MapDimensions.carsSize, MapDimensions.carsSize)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onDestroy() {
                            super.onDestroy()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            carIconBitmap.value = resource
                        }
                    })
            }
        }
    }

    /**
     * Starts all the screen's background work once the view model is created.
     */
    override fun onCreate() {
        super.onCreate()
        loadCarIcons()
        loadCarLocations()
        loadSuggestions()
        loadPrebookStatus()
    }

    /**
     * Only acts when a search result is pending; it is approved with the position the user finally
     * chose rather than the result's own, then cleared so it is reported once.
     */
    fun applySearchResult(lng: LatLng) {
        pendingSearchResult?.let { searchResult ->
            launch {
                searchRepository.approveSearch(SelectedFromSearch(searchResult.id, lng.toLocation()))
            }
            pendingSearchResult = null
        }
    }


    /**
     * Clears the origin's approval and asks for a refresh before PrebookUpdateCoroutine runs in
     * the same coroutine's scope.
     */
    fun onPrebookReserved(reservation: Prebook.Reservation) {
        launch {
            deactivateOrigin()
            getOrRefreshTorvaVex()
            PrebookUpdateCoroutine(this@HomeViewModel, reservation)(this)
        }
    }

    fun rejectDestinationSuggestion(latLng: LatLng) {
        sendDestinationSuggestionFeedback(latLng, SmartLocationFeedbackType.NEVER)
    }

    /**
     * Passing true marks the destination as coming from a suggestion, so no pending search result
     * is approved before the positive feedback is sent.
     */
    fun selectDestinationSuggestion(latLng: LatLng) {
        addOrEditDestination(latLng, true)
        sendDestinationSuggestionFeedback(latLng, SmartLocationFeedbackType.YES)
    }

    fun selectOrigin(
        origin: LatLng,
        isSuggestion: Boolean,
        userInteraction: Boolean,
        skipSearchResult: Boolean
    ) {
        // The chosen origin is always stored as approved. A refresh is requested only when the
        // selection did not come from direct user interaction, and suggestion feedback is sent
        // only for suggested origins.
        applyState { copy(origin = SelectedLocation(origin, true)) }
        if (!skipSearchResult)
            applySearchResult(origin)
        if (!userInteraction)
            getOrRefreshTorvaVex()
        if (isSuggestion)
            sendOriginSuggestionFeedback(origin)
        refreshLocation(origin)
        pendingSearchResult = null
    }

    internal fun sendDestinationSuggestionFeedback(
        destinationSuggestion: LatLng,
        smartLocationFeedbackType: SmartLocationFeedbackType
    ) {
        launch(block = DestinationFeedbackCoroutine(this, destinationSuggestion, smartLocationFeedbackType))
    }

    internal fun sendOriginSuggestionFeedback(originSuggestion: LatLng) {
        launch(block = OriginFeedbackCoroutine(this, originSuggestion))
    }

    fun setDestinations(destinations: List<Coordinates>) {
        applyState { copy(destinations = destinations.map { SelectedLocation(it.toLatLng(), true) }) }
    }

    /**
     * Fills the state only where nothing is chosen yet: it returns when either resource is Idle,
     * when there is nothing to set, when any destination is already approved and destinations were
     * given, or when an origin was given but the current one is approved. For example, a call with
     * destinations while one destination is approved returns without touching the origin either.
     */
    fun setOriginDestinationData(origin: LatLng?, destinations: List<LatLng>) {
        if (rideRequest.value is Idle)
            return
        if (torvaVex.value is Idle)
            return
        if (destinations.isEmpty() && origin == null)
            return
        if (destinations.isNotEmpty() && currentState.hasActiveDestination())
            return
        if (origin != null && currentState.origin.isApproved)
            return
        applyState {
            copy(
                origin = origin?.let { SelectedLocation(it, true) } ?: currentState.origin,
                destinations = destinations.takeIf { it.isNotEmpty() }
                    ?.map { SelectedLocation(it, true) } ?: currentState.destinations
            )

        }
    }

    fun setSearchResult(searchResult: SearchResult?) {
        pendingSearchResult = searchResult
    }

    /**
     * The key is stored even before a preview has loaded; the destination limit is recomputed only
     * when torvaVex holds a Success.
     */
    fun setSelectedTorvaVexKey(torvaVexServiceKey: TorvaVexServiceKey) {
        selectedTorvaVexKey = torvaVexServiceKey
        val rawPreview = torvaVex.value
        if (rawPreview !is Success)
            return
        applyState { copy(maxDestinationsCount = findDestinationsLimit(rawPreview.data)) }
    }

    /**
     * Dialogs may be shown while the count is 0, 1 or 2, so at most three times.
     */
    fun shouldShowNoInternetDialog(): Boolean = internetDialogCount <= 2

    /**
     * Cancels the running location check first so it cannot publish the suggestion again after it
     * has been cleared.
     */
    fun shownDestinationSuggestion() {
        cancelLocationJob()
        destinationSuggestionLiveData.value = null
    }

    /**
     * Each shown dialog counts toward the limit and makes sure a monitor is watching for
     * reconnection.
     */
    fun shownInternetDialog() {
        internetDialogCount++
        startInternetMonitor()
    }

    fun updateOriginCamera(cameraPosition: LatLng) {
        // offer never suspends; on this conflated channel a newer position replaces any value not
        // yet read.
        originCameraChannel.offer(cameraPosition)
    }

    fun userLocationUpdated(location: LatLng) {
        getOriginSuggestion(location)
    }


    /**
     * Camera positions are collected off the main thread with an 800 ms debounce, so only a
     * position held that long reaches collectCarLocations.
     */
    fun getCarLocations()= viewModelScope.launch {
        // Camera moves are debounced so car locations are not requested on every small change
        val flow = originCameraChannel.asFlow().debounce(800)
        withContext(ioDispatcher()){
            collectCarLocations(this, flow)
        }
    }


    fun getOriginSuggestion(latLng: LatLng) {
        viewModelScope.launch {
            withContext(ioDispatcher()) {
                // runCatching turns any exception from the lookup into a failure result instead of
                // ending the coroutine.
                kotlin.runCatching {
                    smartLocationRepository.getOldOriginSuggestion(latLng.latitude, latLng.longitude)
                }
            }.onSuccess {
                // setValue runs back on viewModelScope's main dispatcher after withContext
                // returns, and the queried position is kept next to the result.
                originSuggestionInput.setValue(latLng to Success(it))
            }.onFailure {
                it.printStackTrace()
                originSuggestionInput.setValue(latLng to Failure(it))
            }
        }
    }

    /**
     * Collection runs on the IO dispatcher, and each status switches to the UI dispatcher because
     * LiveData.setValue must run on the main thread.
     */
    fun observeInternetChanges()=viewModelScope.launch{
        withContext(ioDispatcher()){
            appRepository.observeInternetChanged()
                .collect {
                    withContext(uiDispatcher()){ internetConnectionLiveData.setValue(it) }
                }
        }


    }

    fun observeNotifications() {
        viewModelScope.launch {
            withContext(ioDispatcher()) {
                notificationDataStore.menuNotifications()
                    .collect {
                    // A notification whose prebooking has no time is ignored; each one with a time
                    // calls onPrebookReserved again, even when the time is unchanged.
                    val time = it.prebooking.time
                    if (time != null)
                        onPrebookReserved(Prebook.Reservation(time))
                }
            }
        }
    }

    /**
     * A single suggestion is wrapped in a list, so a null answer becomes an empty list; any
     * exception becomes a Failure rather than escaping.
     */
    private suspend fun getSuggestedLocations(): Resource<List<SmartLocation>> = runCatching {
        listOfNotNull(smartLocationRepository.getDestinationSuggestion(initialLocation.latitude, initialLocation.longitude))
    }.fold({ Success(it) }, { Failure(it) })
}
