package taxi.tap30.passenger.feature.promotion.adventure.list

import pagination.Failed
import pagination.FailedWithData
import pagination.Initial
import pagination.Loaded
import pagination.Loading
import pagination.LoadingMore
import pagination.PaginatedState
import pagination.toFailed
import pagination.toLoaded
import pagination.toLoading
import repository.AdventureRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.common.platform.Tap30StatefulViewModel
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.AdventureStatus

class AdventureViewModel(
    private val adventureRepository: AdventureRepository,
) : Tap30StatefulViewModel<AdventureViewModel.AdventureViewState>(AdventureViewState()) {

    companion object {
        /**
         * Page size for active requests. A result of exactly this size is taken to mean more pages
         * may follow.
         */
        const val limit = 10
    }

    /**
     * Starts as Initial with page -1, which loadAdventures treats as needing the first active
     * page.
     */
    data class AdventureViewState(val adventureList: PaginatedState<List<Adventure>> = Initial(-1, limit))

    /**
     * Becomes true once an active page returns fewer than limit items, meaning the archived fetch
     * comes next. While false, loadAdventures keeps requesting active pages.
     */
    private var hasMoreActiveAdventures = false
    /**
     * Set only after the archived request succeeds. Once both flags are true, loadAdventures does
     * nothing.
     */
    private var archivedLoaded = false

    // A full page means the server may still have more items to return.
    private fun isMorePaginatedNeeded(data: List<Adventure>): Boolean =
        data.size == limit

    /**
     * Items shown so far, or empty when the state holds no data, so appending archived results
     * needs no null check.
     */
    private val adventures get() = currentState.adventureList.data ?: emptyList()

    /**
     * Starts the first load as soon as the view model is built.
     */
    internal var initialJob: Job = launch {
        loadAdventures()
    }

    suspend fun loadAdventures() {
        // Returns while a fetch is under way, because every loader sets the loading state before
        // it fetches.
        if (currentState.adventureList is Loading || currentState.adventureList is LoadingMore)
            return

        // Initial and Failed states restart from page 0. Otherwise the flags choose active pages,
        // then archived, and after that nothing.
        if (currentState.adventureList is Initial || currentState.adventureList is Failed) {
            loadInitialAdventures()
        } else if (!hasMoreActiveAdventures) {
            loadActiveAdventure()
        } else if (!archivedLoaded) {
            loadArchivedAdventures()
        }
    }

    private suspend fun loadInitialAdventures() {
        applyState {
            it.copy(adventureList = toLoading(it.adventureList))
        }
        initialActiveAdventures()
        // If the first page was already short and loaded, archived items are fetched in the same
        // call instead of waiting for a load-more.
        if (!hasMoreActiveAdventures || currentState.adventureList !is Loaded)
            return
        loadArchivedAdventures()
    }

    fun loadMoreAdventures() = launch {
        loadAdventures()
    }

    private suspend fun loadActiveAdventure() {
        applyState {
            it.copy(adventureList = toLoading(it.adventureList))
        }
        withContext(bgDispatcher()) {
            // Requests the page after the stored one.
            runCatching { adventureRepository.getActiveAdventures(currentState.adventureList.page + 1, limit) }
        }.onSuccess { result ->
            val activeAdventures = result.filter { it.status != AdventureStatus.TODO }
            applyState {
                it.copy(adventureList = toLoaded(it.adventureList, currentState.adventureList.data!! + activeAdventures, currentState.adventureList.page + 1, activeAdventures.size, isMorePaginatedNeeded(result)))
            }
            hasMoreActiveAdventures = !isMorePaginatedNeeded(result)
            if (hasMoreActiveAdventures) {
                // A short page chains straight into the archived fetch.
                loadArchivedAdventures()
            }
        }.onFailure { error ->
            applyState {
                // Keeps the existing items and the unchanged page, so a retry requests the same
                // page again.
                it.copy(
                    adventureList = FailedWithData(currentState.adventureList.data!!, error, page = currentState.adventureList.page, limit = limit)
                )
            }
            error.printStackTrace()
        }
    }

    private suspend fun initialActiveAdventures() {
        withContext(bgDispatcher()) {
            // Always asks for page 0. The filtered result replaces whatever data the state held.
            runCatching { adventureRepository.getActiveAdventures(0, limit) }
        }.onSuccess { result ->
            hasMoreActiveAdventures = !isMorePaginatedNeeded(result)
            // On failure, toFailed is given null data, so nothing from this attempt is kept.
            applyState {
                it.copy(
                    adventureList = toLoaded(it.adventureList,
                        result.filter { it.status != AdventureStatus.TODO },
                        currentState.adventureList.page + 1,
                        result.size,
                        isMorePaginatedNeeded(result)
                    )
                )
            }
        }.onFailure { error ->
            applyState { it.copy(adventureList = toFailed(it.adventureList, error, null)) }
            error.printStackTrace()
        }
    }

    private suspend fun loadArchivedAdventures() {
        applyState {
            it.copy(adventureList = toLoading(it.adventureList))
        }
        withContext(bgDispatcher()) {
            // Archived items come from one request with the fixed arguments 0 and 1, not paged by
            // limit.
            runCatching { adventureRepository.getArchivedAdventures(0, 1) }
        }.onSuccess { result ->
            archivedLoaded = true
            // Archived items are appended after the active ones with the more flag false, since
            // they are never paged further.
            applyState {
                it.copy(
                    adventureList = toLoaded(it.adventureList, adventures + result, currentState.adventureList.page + 1, result.size, false)
                )
            }
        }.onFailure { error ->
            error.printStackTrace()
            applyState {
                // archivedLoaded stays false, so the next loadAdventures retries the archived
                // fetch while the current items stay on screen.
                it.copy(adventureList = FailedWithData(adventures, error, page = currentState.adventureList.page, limit = limit))
            }
        }
    }

    fun retryAdventureList() {
        // Uses the same path as load-more, so the current state decides what gets retried.
        launch {
            loadAdventures()
        }
    }
}
