/*
 * Runs a paged, debounced search for line stations and keeps the result in one PaginationData
 * state. searchTextChanged resets the state to page 0 and fetches the first page, waiting
 * SearchDelay first unless nothing has been searched yet. loadData fetches the page after the
 * current one and appends it to searchData. Both paths set data to Idle while a request runs, and
 * loadData returns while it is Idle. A new query cancels any pending page load so stale results
 * are not appended.
 */
package app.carpool.search

import app.carpool.LineStation
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.device.TimeProvider
import app.lifecycle.BaseStateViewModel
import app.util.LocationKt
import app.carpool.search.CarpoolLineViewModel.CarpoolLineState
import app.carpool.search.CarpoolLineViewModel.PaginationData
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.provider.LocationProvider

/**
 * The initial query is null and data is Empty, so the first searchTextChanged call passes the
 * equality check and skips the debounce.
 */
class CarpoolLineViewModel(
    private val timeAssistant: TimeProvider,
    private val locationDataStore: LocationProvider,
    private val carpoolLineRepository: LocationSearch,
    coroutineDispatcherProvider: DispatcherProvider
) :
    BaseStateViewModel<CarpoolLineState>(
        CarpoolLineState(
            PaginationData(
                page = 0,
                query = null,
                isMoreAvailable = true,
                data = Empty,
                searchData = emptyList()
            )
        ),
        coroutineDispatcherProvider) {
    /**
     * Holds the running page-append request; searchTextChanged cancels it before resetting state.
     */
    private var loadJob: Job? = null
    /**
     * Holds the running query request; each new query cancels the previous one, even while it is
     * still in its delay.
     */
    private var searchJob: Job? = null

    init {
        // An empty string differs from the null initial query, so this starts the first search at
        // once.
        searchTextChanged("")
    }

    // Only a location fixed within the last 10 minutes is used for the search
    fun recentLatLng(): LatLng? {
        val lastLocation = locationDataStore.lastLocation
        // Both times are in milliseconds, so a fix 599999 ms old is used and one 600000 ms old
        // gives null.
        return if (lastLocation != null && timeAssistant.getNowMillis() - lastLocation.time < 600000) {
            LocationKt.toLatLng(lastLocation)
        }else null
    }

    fun loadData() {
        // Idle marks a request in flight, so repeated calls cannot start parallel page loads.
        if (currentState.state.data is Idle) {
            return
        }
        // Becomes false once a page returns fewer than LIMIT items.
        if (!currentState.state.isMoreAvailable) {
            return
        }

        applyState {
            copy(
                state = state.copy(
                    data = Idle,

                )
            )
        }

        loadJob?.cancel()
        loadJob = launch {
            runCatching {
                withContext(ioDispatcher()) {
                    carpoolLineRepository.search(
                        currentState.state.query!!,
                        currentState.state.page,
                        recentLatLng()
                    )
                }
            }.onSuccess { data ->
                val moreAvailable = data.size >= LIMIT
                // Page advances only after a full page. With LIMIT 15, 15 results on page 0 move
                // to page 1. With 9 results, page stays 0 and isMoreAvailable turns false.
                val page =
                    if (data.size >= LIMIT) currentState.state.page + 1 else currentState.state.page
                // data holds only the latest page, while searchData accumulates all pages.
                applyState {
                    copy(
                        state = state.copy(
                            page = page,
                            isMoreAvailable = moreAvailable,
                            data = Success(data),
                            searchData = state.searchData.toMutableList()
                                .apply { addAll(data) }
                        )
                    )
                }


            }.onFailure { error ->
                if (error is CancellationException) throw error
                // Page and searchData are kept and data is no longer Idle, so a later loadData
                // retries the same page.
                applyState {
                    copy(
                        state = state.copy(
                            data = Failure(error),

                        )
                    )
                }
            }
        }

    }


    fun searchTextChanged(value: String) {
        if (value == currentState.state.query) return
        searchJob?.cancel()

        searchJob = launch {
            // Debounce typing, except for the very first search
            if (currentState.state.data !is Empty) {
                delay(
                    SearchDelay
                )
            }
            // Stops a page load for the old query from appending to the new list.
            loadJob?.cancel()
            applyState {
                copy(
                    state = PaginationData(
                        query = value,
                        page = 0,
                        isMoreAvailable = true,
                        data = Idle,
                        searchData = emptyList()
                    )
                )
            }


            runCatching {
                withContext(ioDispatcher()) {
                    carpoolLineRepository.search(
                        currentState.state.query!!,
                        currentState.state.page,
                        recentLatLng()
                    )
                }
            }.onSuccess { data ->
                val moreAvailable = data.size >= LIMIT
                val page =
                    if (data.size >= LIMIT) currentState.state.page + 1 else currentState.state.page

                // The first page replaces searchData instead of being appended to it.
                applyState {
                    copy(
                        state = state.copy(
                            page = page,
                            isMoreAvailable = moreAvailable,
                            data = Success(data),
                            searchData = data
                        )
                    )
                }


            }.onFailure { error ->
                if (error is CancellationException) throw error
                applyState {
                    copy(
                        state = state.copy(
                            data = Failure(error),

                        )
                    )
                }
            }
        }


    }

    data class CarpoolLineState(
        val state: PaginationData<List<LineStation>>
    )

    /**
     * Page is the next page to request. isMoreAvailable controls whether loadData runs.
     */
    data class PaginationData<T>(
        val page: Int,
        val query: String?,
        val isMoreAvailable: Boolean,
        val data: Resource<T>,
        val searchData: T
    )

    companion object {
        /**
         * This is the full-page threshold used to decide paging; it is not passed to search here.
         */
        const val LIMIT = 15
        /**
         * Debounce delay in milliseconds before a changed query is searched.
         */
        const val SearchDelay = 800L
    }
}
