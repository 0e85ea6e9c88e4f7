/*
 * Drives a favorite-locations screen: state holds the favorite list, and two single-shot events
 * report the outcome of adding and removing favorites. Adding first checks for an existing
 * favorite with the same icon, which routes through a confirmation value and confirmIsShown.
 * Otherwise, the new location goes into a shared flow that saveNewFavorite collects to do the
 * actual save. A second observer follows the signed-in user's favorites stream and rewrites the
 * list state on each emission, while fetchSmartLocations loads it on demand.
 */
package app.favorite.adapter

import androidx.lifecycle.MutableLiveData
import app.auth.UserStatusSource
import app.auth.userLife
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.favorite.usecase.FavoriteListUseCase
import app.favorite.usecase.ProcessFavoriteUseCase
import app.favorite.usecase.SaveFavoriteUseCase
import app.livedata.single.SingleLiveEvent
import com.zalrerex.cartographer.LatLng
import favorites.FavoritesRepository
import favorites.favoritesLife
import favorites.loadIconsFromApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.SmartLocation
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.toLocation

class FavoriteViewModel2 constructor(
    private val favoriteDataStore: FavoritesRepository,
    private val getFavorites: FavoriteListUseCase<SmartLocation>,
    private val addFavorite: ProcessFavoriteUseCase<SmartLocation>,
    private val removeFavorite: SaveFavoriteUseCase<Int>,
    private val errorParser: ErrorParser,
    private val userDataStore: UserStatusSource,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<FavoriteViewModel2.FavoriteViewState>(
    FavoriteViewModel2.FavoriteViewState(),
    coroutineDispatcherProvider
) {

    /**
     * Null means no confirmation is pending; a non-null value is the existing favorite the user is
     * asked to replace.
     */
    val confirmationOnFavorite = MutableLiveData<SmartLocation?>().apply {
        value = null
    }
    val addFavoriteSingleLive = SingleLiveEvent<Resource<SmartLocation>>()
    /**
     * Has no replay, so an emit with no active collector is dropped; saveNewFavorite must already
     * be collecting, which observeFavoritesUpdate starts.
     */
    private val cachedLocationFlow = MutableSharedFlow<SmartLocation>()

    /**
     * Written by addFavorite and read by confirmIsShown, so confirmIsShown with true before any
     * addFavorite throws UninitializedPropertyAccessException.
     */
    private lateinit var cachedSmartLocation: SmartLocation

    /**
     * Id of the same-icon favorite found by addFavorite; confirmIsShown deletes it before saving
     * the new one.
     */
    private var favoriteId: Int = 0

    var smartLocationsJob: Job? = null
    private var smartLocationsFetchJob: Job? = null
    var chnageFavoriteJob: Job? = null
    val removeFavoriteSingleLiveEvent = SingleLiveEvent<Resource<Unit>>()

    /**
     * A non-forced call cancels the previous fetch so only the latest result lands; a forced call
     * leaves the older job running and only replaces the reference.
     */
    fun fetchSmartLocations(force: Boolean = false) {
        if (!force) {
            smartLocationsFetchJob?.cancel()
        }
        smartLocationsFetchJob = launch { fetchSmartLocationsTask(force) }
    }

    private suspend fun fetchSmartLocationsTask(force: Boolean) {
        withContext(ioDispatcher()) {
            try {
                val smartLocations = getFavorites.execute(force)
                withContext(uiDispatcher()) {
                    // STAR-icon entries never appear in the list state; unlike updateFavorites,
                    // this path keeps the use case's order.
                    val favList = smartLocations.filter() { it.iconId != SmartLocationIcon.STAR.id }
                    applyState {
                        copy(
                            favoriteLocations = Success(
                                favList
                            )
                        )
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                withContext(uiDispatcher()) {
                    // On failure the list state becomes Failure, replacing any earlier Success
                    // list.
                    applyState { copy(favoriteLocations = Failure(t, errorParser.parse(t))) }
                }
            }
        }
    }

    fun addFavorite(
        smartLocation: LatLng,
        title: String,
        address: String?,
        smartLocationType: SmartLocationType,
        iconId: Int
    ) = launch {
        // Idle marks an add already in progress, so a repeated call while one runs returns without
        // doing anything.
        if (addFavoriteSingleLive.value is Idle) return@launch
        addFavoriteSingleLive.value = Idle
        cachedSmartLocation = SmartLocation(
            id = 0,
            place = Place(
                shortAddress = address.orEmpty(),
                address = address.orEmpty(),
                location = smartLocation.toLocation()
            ),
            title = title,
            type = smartLocationType,
            iconId = iconId
        )
        try {
            withContext(ioDispatcher()) {
                // an existing favorite with the same icon has to be replaced after the user confirms
                val locationOnFavoriteExists = getFavorites.execute(
                    forceRefresh = false
                ).firstOrNull() {
                    // STAR icons are excluded, so several STAR favorites can coexist without
                    // asking to replace one.
                    it.iconId == iconId && it.iconId != SmartLocationIcon.STAR.id
                }
                if (locationOnFavoriteExists != null) {
                    favoriteId = locationOnFavoriteExists.id
                    withContext(uiDispatcher()) {
                        confirmationOnFavorite.value = locationOnFavoriteExists
                    }
                } else {
                    // No clash: hand the location straight to the saving collector.
                    cachedLocationFlow.emit(cachedSmartLocation)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            addFavoriteSingleLive.value = Failure(t, errorParser.parse(t))
        }
    }

    /**
     * Returns the launched Job so the caller can wait on or cancel the removal.
     */
    fun removeFavorite(id: Int) = launch {
        removeFavoriteTask(id)
    }

    private suspend fun removeFavoriteTask(id: Int) {
        withContext(ioDispatcher()) {
            try {
                // Posts rather than sets because this runs inside the io context.
                removeFavoriteSingleLiveEvent.postValue(Idle)
                removeFavorite.execute(id)
                // Refreshes with force so the list state reflects the deletion before Success is
                // posted.
                fetchSmartLocationsTask(true)
                removeFavoriteSingleLiveEvent.postValue(Success(Unit))
            } catch (t: Throwable) {
                t.printStackTrace()
                removeFavoriteSingleLiveEvent.postValue(Failure(t,
                    errorParser.parse(t))
                )
            }
        }
    }

    /**
     * Called after the replace dialog closes; clearing the value first keeps it from being shown
     * again.
     */
    fun confirmIsShown(confirm: Boolean) {
        confirmationOnFavorite.value = null
        if (confirm) {
            launch {
                addFavoriteSingleLive.value = Idle
                try {
                    withContext(ioDispatcher()) {
                        // The old favorite is deleted before the new one is emitted, so a failed
                        // delete means nothing is saved.
                        removeFavorite.execute(favoriteId)
                        cachedLocationFlow.emit(cachedSmartLocation)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                    addFavoriteSingleLive.value =
                        Failure(t, errorParser.parse(t))
                }
            }
        } else
            addFavoriteSingleLive.value = Failure(Throwable("canceled by user"))
    }

    /**
     * Never returns on its own: it handles each emitted location in turn, setting Idle and then
     * Success or Failure for each save, until its job is cancelled.
     */
    private suspend fun saveNewFavorite() {
        cachedLocationFlow
            .collect {
                addFavoriteSingleLive.value = Idle
                try {
                    withContext(ioDispatcher()) {
                        addFavorite.execute(it)
                    }
                    addFavoriteSingleLive.value = Success(it)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    addFavoriteSingleLive.value =
                        Failure(t, errorParser.parse(t))
                }
            }
    }

    fun favoriteScreenCreated() {
        fetchSmartLocations(false)
    }

    fun getIcons() {

    }

    fun loadIcons() {
        launch {
            loadIconsTask()
        }
    }

    private suspend fun loadIconsTask() {
        withContext(ioDispatcher()) {
            try {
                // Only the first user value is used; with no user, no icons are loaded and errors
                // are only printed.
                val cachedUser = userDataStore.userLife.firstOrNull()
                cachedUser?.let { user ->
                    favoriteDataStore.loadIconsFromApi(user.userId)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

    }

    /**
     * Cancelling both jobs first keeps repeated calls from leaving two collectors, which would
     * save each emitted location twice.
     */
    internal fun observeFavoritesUpdate() {
        smartLocationsJob?.cancel()
        chnageFavoriteJob?.cancel()
        smartLocationsJob = launch {
            observeFavorites()
        }
        chnageFavoriteJob = launch {
            saveNewFavorite()
        }
    }

    /**
     * For each user emission, collects that user's favorites stream; a null user is skipped.
     */
    private suspend fun observeFavorites() {
        withContext(ioDispatcher()) {
            try {
                userDataStore.userLife.collect { smartUser ->
                    smartUser?.let { cachedUser ->
                        favoriteDataStore.favoritesLife(
                            userId = cachedUser.userId
                        ).catch { t ->
                            t.printStackTrace()
                            // A failing favorites stream becomes an empty Success list instead of
                            // ending the observer.
                            emit(listOf())
                        }.collect { smarts ->
                            // a favorite that is not saved yet still has id 0
                            if (smarts.isNotEmpty() && smarts.find { it.id == 0 } != null) {
                                // For example, a list [{id 4}, {id 0}] is ignored and the current
                                // state kept, while an empty list still goes through and clears
                                // the state.
                                return@collect
                            }
                            updateFavorites(smarts)
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Drops STAR icons and sorts ascending by id, e.g. ids [7, 3] become [3, 7].
     */
    private fun updateFavorites(smarts: List<SmartLocation>) {
        applyState {
            copy(
                favoriteLocations = Success(
                    smarts.filter { it.iconId != SmartLocationIcon.STAR.id }.sortedBy { it.id }
                )
            )
        }
    }

    /**
     * Starting the observers here is what makes later cachedLocationFlow emits reach a collector.
     */
    override fun onCreate() {
        super.onCreate()
        fetchSmartLocations(true)
        observeFavoritesUpdate()
        loadIcons()
    }

    /**
     * Starts as Empty until the first fetch or favorites emission.
     */
    data class FavoriteViewState(val favoriteLocations: Resource<List<SmartLocation>> = Empty)
}
