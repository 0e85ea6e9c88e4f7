/*
 * Turns search text and a map position into debounced search requests and publishes their outcome
 * through the screen state. A separate int-coded LiveData tracks which search view mode is shown.
 * searchQuery only writes the latest pair into a StateFlow. A collector started from init
 * debounces that pair, drops repeats, resets the state, runs the search use case and stores a
 * Success or a Failure. userSelectedResult sends feedback without waiting for it, and the mode
 * setters only assign codes from the companion object.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Failure
import app.common.resource.Success
import app.errors.ErrorParser
import app.lifecycle.BaseStateViewModel
import app.location.LocationRepository
import app.search.model.SearchMapState
import app.search.query.MapProvider
import app.search.SearchUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place

/**
 * useNewSearchApi only chooses the version string passed to the search call: "2" when true, "1.1"
 * otherwise.
 */
class SearchMapViewModel(
    private val useNewSearchApi: Boolean,
    private val cameraLocation: Coordinates,
    private val searchQueryCoroutineUseCase: SearchUseCase,
    private val searchSelectFeedbackUseCase: MapProvider,
    private val errorParser: ErrorParser,
    private val locationProvider: LocationRepository,
    val coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<SearchMapState>(SearchMapState(), coroutineDispatcherProvider) {

    var validOriginAddress: Place? = null

    /**
     * Read again from the repository on every access; nothing is cached here.
     */
    val location: Coordinates
        get() = locationProvider.lastLocationFromSharedPref()

    /**
     * Starting pair: no query, at the camera position; the collector replays it at start.
     */
    private val queries = Pair<String?, Coordinates>(null, cameraLocation)

    /**
     * Holds only the latest pair, and assigning a pair equal to the current one emits nothing.
     */
    private val searchQueryFlow = MutableStateFlow(queries)
    private val mutableStateOfSearchView = MutableLiveData(StateSearchNothing)
    val stateOfSearchView: MutableLiveData<Int> = mutableStateOfSearchView

    init {
        setupSearchStateFlow()
    }

    fun setupSearchStateFlow() {
        launch {
            withContext(ioDispatcher()) {
                // Typing "a", "ab", "abc" within 600 ms searches only "abc". onStart sits after
                // debounce, so the first search runs at once, and distinctUntilChanged then drops
                // the StateFlow's identical initial pair when it arrives later.
                searchQueryFlow
                    .debounce(SearchDebounceTime)
                    .onStart { emit(queries) }
                    .distinctUntilChanged()
                    .onEach { applyState(SearchStateReset) }
                    .transformLatest {
                        // transformLatest cancels a running request when a newer pair arrives, so
                        // a stale response never overwrites a newer one; runCatching turns
                        // failures into values so one error does not end the collector.
                        val (query, location) = it
                        emitAll(
                            flowOf(
                                runCatching {
                                    searchQueryCoroutineUseCase.coroutine(
                                        query.orEmpty(),
                                        location,
                                        if (useNewSearchApi) {
                                            "2"
                                        } else {
                                            "1.1"
                                        }
                                    )
                                }
                            )
                        )
                    }
                    .catch {
                        // Cancellation ends the flow quietly; any other exception propagates out
                        // of the launched coroutine.
                        if (it is CancellationException)
                        //ignore
                        else
                            throw it
                    }
                    .collect { result ->
                        result.getOrNull()?.let { searchResultData ->
                            applyState { copy(searchResultItemLocations = Success(searchResultData)) }
                        } ?: result.exceptionOrNull()?.let { error ->
                            if (error !is CancellationException) {
                                // A cancelled request is skipped so a superseded search shows no
                                // error; other failures keep the throwable with its parsed
                                // message.
                                error.printStackTrace()
                                applyState {
                                    copy(
                                        searchResultItemLocations = Failure(
                                            error,
                                            errorParser.parse(error)
                                        )
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }

    fun searchQuery(query: String?, location: Coordinates) {
        // Trims and turns blank input into null, so " cafe " becomes "cafe" and "   " becomes
        // null, which the search then sends as an empty string.
        val validQuery = query?.trim().takeIf {
            !it.isNullOrBlank()
        }
        searchQueryFlow.value = Pair(validQuery, location)
    }

    /**
     * Fire-and-forget: any failure of the feedback call is swallowed by runCatching and never
     * reaches the state.
     */
    fun userSelectedResult(result: SearchResultItemDto) {
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    searchSelectFeedbackUseCase.coroutine(result)
                }
            }
        }
    }

    fun updateStateToOriginState() {
        // Leaves the origin-default mode in place instead of replacing it with the plain origin
        // mode.
        if (mutableStateOfSearchView.value != StateSearchOriginDefault) {
            mutableStateOfSearchView.value = StateSearchOrigin
        }
    }

    fun updateStateToDestinationState() {
        mutableStateOfSearchView.value = StateSearchDestination
    }

    fun updateStateToOriginDefaultState() {
        mutableStateOfSearchView.value = StateSearchOriginDefault
    }

    fun updateStateToDefault() {
        mutableStateOfSearchView.value = StateSearchDefault
    }

    fun updateStateToDestinationDefaultState() {
        mutableStateOfSearchView.value = StateSearchDestinationDefault
    }
    fun updateStateToFavoriteState() {
        mutableStateOfSearchView.value = StateSearchFavorite
    }

    companion object {
        /**
         * Milliseconds of input quiet time before a query is searched.
         */
        const val SearchDebounceTime = 600L
        /**
         * Initial mode code, before any of the setters has run.
         */
        const val StateSearchNothing = -1
        const val StateSearchDefault = 0
        const val StateSearchOrigin = 1
        const val StateSearchOriginDefault = 2
        const val StateSearchDestination = 3
        const val StateSearchDestinationDefault = 4
        const val StateSearchFavorite = 5
    }
}
