package app.loyalty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.mvi.StateViewModel
import app.common.resource.Completed
import app.common.resource.Empty
import app.common.resource.InitialPagedError
import app.common.resource.Loaded
import app.common.resource.Loading
import app.common.resource.PageRange
import app.common.resource.PagedError
import app.common.resource.Resource
import app.common.resource.Success
import app.common.resource.toLoaded
import app.loyalty.LoyaltyRepository
import app.loyalty.model.Season
import app.loyalty.model.SeasonId
import app.loyalty.store3.EmptyRideSpec
import app.loyalty.store3.RideSpecBase
import app.loyalty.store3.TransactionHeaderItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoyaltyTransactionViewModel(private val loyaltyRepository: LoyaltyRepository) :
        StateViewModel<TransactionsState>(TransactionsState(seasonId = SeasonId(""), transactionItems = PageRange(0, 10), hasMore = false)) {

    var seasons: List<Season>? = null

    internal val seasonListLiveData = MutableLiveData<Resource<List<Season>>>()

    init {
        seasonListLiveData.value = Empty
    }

    private fun addHeaderItemToDataList(seasonId: SeasonId) {
        val season = seasons?.first { it.id == seasonId } ?: return
        val header = TransactionHeaderItem(season.title, season.tier.type)
        // A trailing header means the previous season added no rides, so EmptyRideSpec goes in
        // before the next header to mark that season as empty.
        val prevEmpty = state.transactionItems.data?.last() is TransactionHeaderItem
        applyState {
            val newState = if (prevEmpty) {
                (transactionItems.data ?: listOf()) + EmptyRideSpec + header
            } else {
                (transactionItems.data ?: listOf()) + header
            }
            copy(transactionItems = toLoaded(original = transactionItems, newData = newState, page = transactionItems.page, maxResults = 1, hasMore = hasMore))
        }
    }

    suspend fun fetchSeasons(): List<Season>? {
        return withContext(ioDispatcher()) {
            // A repository failure is printed and becomes null, so callers see null both on error
            // and when no seasons come back.
            runCatching {
                loyaltyRepository.getSeasons()
            }
        }.onFailure {
            it.printStackTrace()
        }.onSuccess { data ->
            data?.let {
                // LiveData.value must be set on the main thread, so this switches back from the IO
                // dispatcher.
                withContext(uiDispatcher()) {
                    seasonListLiveData.value = Success(it)
                }
            }
        }.getOrNull()
    }

    fun nextSeasonAndPage(): Pair<SeasonId?, Int> {
        val seasonId: SeasonId?
        val page: Int
        if (state.hasMore) {
            seasonId = state.seasonId
            // Only a page that finished loading moves the counter on; after an error the same page
            // is asked for again. For example, Loaded page 2 gives page 3, while an error on page
            // 2 retries page 2.
            page = if (state.transactionItems is Loaded<List<RideSpecBase>> || state.transactionItems is Completed) {
                state.transactionItems.page + 1
            } else {
                state.transactionItems.page
            }
        } else if (state.seasonId.seasonId.isEmpty()) {
            seasonId = seasons?.get(0)?.id
            page = 1
        } else {
            seasonId = seasons?.let { listSeasons ->
                val index = listSeasons.indexOf(listSeasons.first { it.id == state.seasonId })
                // After the last season, getOrNull gives null, and loadTransactions stops there.
                val seasonIndex = index + 1
                listSeasons.getOrNull(seasonIndex)?.id
            }
            page = 1
        }
        return Pair(seasonId, page)
    }

    fun loadTransactions() {
        launch {
            // Load Seasons
            if (seasons == null) {
                seasons = fetchSeasons()
            }

            // Display header before first data payload
            if (state.seasonId.seasonId.isEmpty()) {
                // With no seasons there is nothing to page through, so the whole load stops.
                seasons?.takeIf { it.isNotEmpty() }?.let {
                    addHeaderItemToDataList(it[0].id)
                    applyState { copy(seasonId = it[0].id, hasMore = true) }
                } ?: return@launch
            }

            // Do nothing if Loading
            if (state.transactionItems is Loading<*>) {
                return@launch
            }

            val (nextSeasonId, nextPage) = nextSeasonAndPage()
            if (nextSeasonId == null) {
                return@launch
            }

            // Load payload
            applyState { copy(transactionItems = Loading(start = nextPage, maxResults = 10, data = transactionItems.data ?: listOf())) }
            runCatching {
                withContext(ioDispatcher()) {
                    loyaltyRepository.getTransactions(nextSeasonId, nextPage, 10)
                }
            }.onSuccess {
                // Display header for new season
                if (state.seasonId != nextSeasonId) {
                    addHeaderItemToDataList(nextSeasonId)
                }

                applyState {
                    // A full page of 10 means more may follow. A shorter page ends this season,
                    // and nextSeasonAndPage then moves to the following season at page 1.
                    val nextHasMore = it.size >= 10
                    copy(
                            seasonId = nextSeasonId,
                            transactionItems =
                            toLoaded(
                                    original = transactionItems,
                                    newData = transactionItems.data.orEmpty() + it.map { ride -> ride.toTransactionDefaultItem() },
                                    page = nextPage,
                                    maxResults = it.size,
                                    hasMore = nextHasMore
                            ),
                            hasMore = nextHasMore
                    )
                }
            }.onFailure { throwable ->
                if (state.transactionItems is PageRange) {
                    applyState {
                        copy(
                                seasonId = nextSeasonId,
                                transactionItems = InitialPagedError(
                                        start = transactionItems.page,
                                        maxResults = transactionItems.limit,
                                        throwable = throwable,
                                        message = "Unable to get initial page of transactionItems data for seasonId: ${seasonId}."
                                ),
                                hasMore = true
                        )
                    }
                } else {
                    applyState {
                        copy(
                                transactionItems = PagedError(
                                        data = transactionItems.data.orEmpty(),
                                        throwable = throwable,
                                        message = "Unable to get transactionItems data for season id: ${seasonId}, page number: ${transactionItems.page}",
                                        start = transactionItems.page,
                                        maxResults = transactionItems.limit
                                )
                        )
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        launch {
            seasons = fetchSeasons()
        }

        loadTransactions()
    }

    companion object
}
