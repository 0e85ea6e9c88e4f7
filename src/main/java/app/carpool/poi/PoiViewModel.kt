/*
 * Keeps the map state for points of interest on a ride screen. Camera moves enter through
 * updateOriginCamera into a conflated channel. Two coroutines started in onCreate turn them into
 * the circle list shown on the map and the circle the camera is inside. Circle candidates arrive
 * through circleItemsFlow, and loading of POIs, hints, carpool stations and tooltip state goes to
 * helper coroutine classes that get this view model and use its internal fields. A zoom below 13.6
 * clears the circle list, the inside circle and the chip.
 */
package app.carpool.poi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Resource
import app.common.mvi.StateViewModel
import app.datastore.ride.HintsStore
import app.credit.repository.AppConfigRepository
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.api.Hint
import taxi.tap30.passenger.domain.entity.PoiCategory
import taxi.tap30.passenger.domain.entity.PoiItem.CircledPoiItem
import taxi.tap30.passenger.domain.entity.toLatLng

/**
 * startTracking reads poiId and enabled, and type is the role used for the station screen.
 */
class PoiViewModel(
    internal val hintsDataStore: HintsStore,
    internal val appRepository: AppConfigRepository,
    internal val poiRepository: PoiDataSource,
    private val poiId: String?,
    internal val type: StationRole,
    internal val carpoolPoiDataStore: CarpoolStationsSource,
    coroutineDispatcherProvider: DispatcherProvider,
    private val enabled: Boolean = true
) : StateViewModel<Unit>(Unit, coroutineDispatcherProvider) {

    /**
     * Starts as Hidden; hidePoiItems and showPoiItems cast the current value to Visible, so it
     * must already be Visible or the cast throws.
     */
    sealed class PoiVisibility {
        object Hidden : PoiVisibility()

        data class Visible(
            val title: String,
            val activeIconUrl: String,
            val defaultIconUrl: String,
            val isShowingPoiItem: Boolean
        ) : PoiVisibility()
    }

    val poiItemsLiveData = MutableLiveData<Resource<PoiCompat>>()
    /**
     * Holds at most ten circles sorted nearest first, or an empty list below the zoom threshold;
     * observers read it through circles.
     */
    private val circledPoiItems = MutableLiveData<List<CircledPoiItem>>()
    val circles: LiveData<List<CircledPoiItem>> = circledPoiItems
    private val poiVisibility = MutableLiveData<PoiVisibility>(PoiVisibility.Hidden)
    private val showPoiTooltip = MutableLiveData<Pair<Hint.Tutorial, Boolean>?>()
    val insideCirclePoiRadius = MutableLiveData<CircledPoiItem?>()

    /**
     * Combined with the debounced camera flow; its value is ignored and only its emissions matter.
     */
    internal val refreshTrigger: MutableStateFlow<Unit> = MutableStateFlow(Unit)

    private val insideChipCircle = MutableLiveData<CircledPoiItem?>()
    val insideChipRadius: LiveData<CircledPoiItem?> = insideChipCircle

    /**
     * Stays null until a list is loaded; filterNotNull keeps the circle-list coroutine waiting
     * until then.
     */
    internal val circleItemsFlow = MutableStateFlow<List<CircledPoiItem>?>(null)

    companion object {
        // Compared with LatLng.distance, so the chip shows only when the camera is closer than 21
        // of those units to a circle's centre.
        const val CarpoolStationChipRadius: Long = 21
    }

    /**
     * Conflated, so only the latest camera and zoom pair is kept; showPoiItems reads it back
     * through valueOrNull.
     */
    internal val cameraPositionChannel = ConflatedBroadcastChannel<Pair<LatLng, Float>>()

    val pioVisibilityLiveData: MutableLiveData<PoiVisibility> get() = poiVisibility
    val showPoiTooltipLiveData: MutableLiveData<Pair<Hint.Tutorial, Boolean>?> get() = showPoiTooltip
    fun getPoiId() = this@PoiViewModel.poiId

    fun getNearCircle(
        location: LatLng
    ): CircledPoiItem? {
        // The list is sorted nearest first, so where circles overlap the nearest one whose own
        // circleRadius contains the location wins.
        return circledPoiItems.value?.firstOrNull {
            it.location.toLatLng().distance(location) < it.additionalInfo.circleRadius
        }
    }
    fun getNearCircleId(location: LatLng) = getNearCircle(location)?.id

    fun updateInsideCircle(
        cameraPosition: LatLng,
        scale: Float
    ) {
        // At zoom 13.0 this is always null, whatever the location.
        val nearCircle = getNearCircle(cameraPosition)?.takeIf { scale > 13.6f }
        // A null is written every time, but an equal non-null circle is not written again, which
        // avoids repeat notifications.
        if (nearCircle == null || nearCircle != insideCirclePoiRadius.value) {
            insideCirclePoiRadius.value = nearCircle
        }
    }

    fun updateInsideChipCircle(
        cameraPosition: LatLng,
        scale: Float
    ) {
        if (scale < 13.6f) {
            insideChipCircle.value = null
            return
        }

        // The current chip stays while the camera is within 21 units of it, even if another circle
        // has come nearer.
        insideChipCircle.value?.let {
            if (it.location.toLatLng().distance(cameraPosition) < CarpoolStationChipRadius) {
                return
            }
        }

        // A new chip must pass both the circle's own radius check and the 21-unit limit.
        insideChipCircle.value = getNearCircle(cameraPosition)?.takeIf {
            it.location.toLatLng().distance(cameraPosition) < CarpoolStationChipRadius
        }
    }

    fun refreshCarpoolConfig() {
        // Does nothing when there is no cached config or carpool is disabled.
        appRepository.getCachedAppConfig()?.carpoolConfig?.takeIf { it.enabled }?.let {
            launch {
                CarpoolStationsLoader(this@PoiViewModel).load()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        refreshPois()
        observeHints()
        refreshCarpoolConfig()

        launch {
            // The inside-circle check runs only after the camera has been still for 800 ms.
            cameraPositionChannel.asFlow()
                .debounce(800)
                .combine(refreshTrigger) { cameraPosition, _ -> cameraPosition }
                .collect { (cameraPosition, scale) ->
                    updateInsideCircle(cameraPosition, scale)
                }
        }

        launch {
            // This runs without a debounce and recomputes on every camera move or new item list.
            cameraPositionChannel.asFlow()
                .combine(circleItemsFlow.filterNotNull()) { cameraPosition, items -> cameraPosition to items }
                .collect { (cameraPosition, items) ->
                    if (cameraPosition.second < 13.6f) {
                        circledPoiItems.value = emptyList()
                    } else {
                        // Keeps only the ten circles nearest to the camera
                        val new = items
                            ?.sortedBy { it.location.toLatLng().distance(cameraPosition.first) }
                            ?.take(10)

                        // Skips the write when the ten nearest circles have not changed.
                        if (new != circledPoiItems.value) {
                            circledPoiItems.value = new
                        }
                    }
                }
        }
    }

    fun observeHints() {
        launch {
            // Reads only the first hints emission on the IO dispatcher, then switches back to the
            // UI dispatcher for the LiveData writes.
            val hints = withContext(ioDispatcher()) {
                hintsDataStore.observeHints().first()
            }
            // Only the first Tutorial counts; if there is none, the tooltip value is left as it
            // was.
            hints.tutorials.orEmpty().filterIsInstance<Hint.Tutorial>().firstOrNull()?.let { tutorial ->
                withContext(uiDispatcher()) {
                    if (appRepository.getCachedAppConfig()?.nearPoiConfig != null) {
                        showPoiTooltip.value = tutorial to false
                    } else {
                        showPoiTooltip.value = null
                    }
                }
            }
        }
    }

    fun hidePoiItems() {
        poiVisibility.value = (poiVisibility.value as PoiVisibility.Visible).copy(
            isShowingPoiItem = false
        )
    }

    fun refreshPois() {
        fetchPois()
    }

    fun fetchPois() {
        launch {
            LoadPoisCoroutine(this@PoiViewModel)()
        }
    }

    /**
     * Hides the tooltip at once, before the coroutine finishes in the background.
     */
    fun seenPoiTooltip() {
        showPoiTooltip.value = null
        launch {
            SeenPoiTooltipCoroutine(this@PoiViewModel)()
        }
    }

    fun showPoiItems() {
        poiVisibility.value = (poiVisibility.value as PoiVisibility.Visible).copy(
            isShowingPoiItem = true
        )

        // Offers the last camera pair again, so both camera coroutines recompute for the items now
        // shown.
        cameraPositionChannel.valueOrNull?.let {
            updateOriginCamera(
                cameraPosition = it.first,
                scale = it.second
            )
        }
    }

    fun updateOriginCamera(
        cameraPosition: LatLng,
        scale: Float
    ) {
        cameraPositionChannel.offer(cameraPosition to scale)
    }

    /**
     * For example, ORIGIN with nearPoiConfig present and isOriginNearToRide true gives [HAMYAR].
     * Any other role, or either condition unmet, gives an empty list. The parameter type hides the
     * field of the same name.
     */
    fun getPoiCategories(type: StationRole, isOriginNearToRide: Boolean): MutableList<PoiCategory> {
        val categories = mutableListOf<PoiCategory>()
        when (type) {
            StationRole.ORIGIN -> {
                appRepository.getCachedAppConfig()?.apply {
                    if (nearPoiConfig != null && isOriginNearToRide) {
                        categories.add(PoiCategory.HAMYAR)
                    }
                }
            }

            else -> { }
        }
        return categories
    }

    fun startTracking() {
        // Because enabled defaults to true, tracking starts unless it is turned off and no poiId
        // was given.
        if (enabled || poiId != null) {
            launch {
                GetNewPoiItemsCoroutine(this@PoiViewModel)()
            }
        }
    }

    fun fulFillPoiTooltip() {
        launch {
            FulfillPoiTooltipCoroutine(this@PoiViewModel)()
        }
    }

}
