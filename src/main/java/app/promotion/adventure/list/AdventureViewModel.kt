package app.promotion.adventure.list

import app.common.mvi.StateViewModel
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.PagedDataError
import app.common.resource.PagedDataLoaded
import app.common.resource.PagedDataLoading
import app.common.resource.PagedDataRefreshing
import app.common.resource.toFailed
import app.common.resource.toLoaded
import app.common.resource.toLoading
import app.credit.repository.AdventureRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.AdventureStatus

class AdventureViewModel(
    private val adventureRepository: AdventureRepository
) : StateViewModel<AdventureViewModel.AdventureViewState>(AdventureViewModel.AdventureViewState()) {

    /**
     * Set when a page of active adventures comes back with fewer than limit items; from then on
     * loadAdventures stops asking for active pages.
     */
    private var activeExhausted = false

    /**
     * Set after archived adventures are appended; with both flags set, the when in loadAdventures
     * has no branch left and further calls do nothing.
     */
    private var archivedLoaded = false

    /**
     * Job of the first load, which starts as soon as the view model is built.
     */
    internal var initialJob: Job

    init {
        initialJob = launch {
            loadAdventures()
        }
    }

    /**
     * Adventures already in the list, or an empty list when the state holds no data yet.
     */
    private fun currentAdventures() = currentState.adventureList.data.orEmpty()

    private suspend fun initialActiveAdventures() {
        val activeAdventuresResult = withContext(ioDispatcher()) {
            runCatching {
                adventureRepository.getActiveAdventures(0, limit)
            }
        }

        activeAdventuresResult.exceptionOrNull()
            ?.let { throwable ->
                applyState {
                    copy(
                        adventureList = adventureList.toFailed(throwable, null)
                    )
                }
                throwable.printStackTrace()
            }
            ?: run {
                val activeAdventures = activeAdventuresResult.getOrThrow()


                applyState {

                    copy(
                        adventureList = adventureList.toLoaded(
                            activeAdventures.filter {
                                it.status != AdventureStatus.TODO
                            },
                            currentState.adventureList.page + 1,
                            activeAdventures.count { it.status != AdventureStatus.TODO },
                            isFullPage(activeAdventures)
                        )
                    )
                }
                activeExhausted = !isFullPage(activeAdventures)
            }


    }



    private suspend fun loadActiveAdventure() {

        applyState {
            copy(adventureList = adventureList.toLoading())
        }

        val activeAdventuresResult = withContext(ioDispatcher()) {
            runCatching {
                adventureRepository.getActiveAdventures(
                    currentState.adventureList.page + 1,
                    limit
                )
            }
        }

        activeAdventuresResult.exceptionOrNull()
            ?.let { throwable ->
                applyState {
                    // An error keeps the shown adventures and the old page number, so the failed
                    // page is not counted as loaded.
                    copy(
                        adventureList = PagedDataError(
                            currentAdventures(),
                            throwable,
                            page = currentState.adventureList.page,
                            limit = limit
                        )
                    )
                }
                throwable.printStackTrace()
            }
            ?: run {
                val activeAdventures = activeAdventuresResult.getOrThrow()
                val filteredAdventures = activeAdventures
                    .filter {
                        it.status != AdventureStatus.TODO
                    }


                applyState {

                    copy(
                        adventureList = adventureList.toLoaded(
                            currentAdventures() + filteredAdventures,
                            currentState.adventureList.page + 1,
                            filteredAdventures.size,
                            isFullPage(activeAdventures)
                        )
                    )
                }

                activeExhausted = !isFullPage(activeAdventures)

                // A short page, such as 4 of 10, ends active paging and moves straight on to the
                // archived adventures within the same call.
                if (activeExhausted) {
                    loadArchivedAdventures()
                }

            }

    }

    private fun isFullPage(activeAdventures: List<Adventure>) =
        activeAdventures.size == limit

    /**
     * Fetches archived adventures with arguments 0 and 1 and appends them after the active ones.
     */
    private suspend fun loadArchivedAdventures() {

        applyState {
            copy(adventureList = adventureList.toLoading())
        }

        val archivedAdventuresResult = withContext(ioDispatcher()) {
            runCatching {
                adventureRepository.getArchivedAdventures(0, 1)
            }
        }

        archivedAdventuresResult.exceptionOrNull()
            ?.let { throwable ->
                throwable.printStackTrace()
                applyState {
                    copy(
                        adventureList = PagedDataError(
                            currentAdventures(),
                            throwable,
                            page = currentState.adventureList.page,
                            limit = limit
                        )
                    )
                }

            }
            ?: run {
                val archivedAdventures = archivedAdventuresResult.getOrThrow()

                // Set only on success, so after a failure the next loadAdventures call tries the
                // archived request again.
                archivedLoaded = true

                applyState {

                    // hasMorePages is false because archived adventures are the last block of the
                    // list.
                    copy(
                        adventureList = adventureList.toLoaded(
                            currentAdventures() + archivedAdventures,
                            currentState.adventureList.page + 1,
                            archivedAdventures.size,
                            hasMorePages = false
                        )
                    )
                }

            }


    }


    private suspend fun loadAdventures() {

        // Ignores the call while the list is loading or refreshing; each load path sets the
        // loading state before its request.
        if (currentState.adventureList !is PagedDataLoading && currentState.adventureList !is PagedDataRefreshing) {
            // The starting PageRange goes through the first-page path; every
            // other state continues paging.
            if (currentState.adventureList is PageRange) {
                loadInitialAdventures()
            } else {
                when {
                    !activeExhausted -> {
                        loadActiveAdventure()
                    }
                    !archivedLoaded -> {
                        loadArchivedAdventures()
                    }
                }
            }
        }

    }

    /**
     * Archived adventures follow only when the first page was short and loaded without error; a
     * failed first page stays failed.
     */
    private suspend fun loadInitialAdventures() {
        applyState {
            copy(adventureList = adventureList.toLoading())
        }

        initialActiveAdventures()

        if (activeExhausted && currentState.adventureList is PagedDataLoaded) {
            loadArchivedAdventures()
        }
    }

    /**
     * Runs whichever load step the flags and list state select, without handing back the job.
     */
    fun retryAdventureList() {
        launch {
            loadAdventures()
        }
    }

    /**
     * Same load as retryAdventureList, but returns the Job so callers can wait for it.
     */
    fun loadMoreAdventures(): Job {
        return launch {
            loadAdventures()
        }
    }

    /**
     * Starts as PageRange(-1, limit), the state that sends the first load down the first-page
     * path.
     */
    data class AdventureViewState(
        val adventureList: PagedData<List<Adventure>> = PageRange(-1, limit)
    )

    companion object {
         /**
          * Page size for active requests; a page of exactly this many items means more may follow.
          */
         const val limit = 10
    }
}
