/*
 * Pages loyalty transactions season by season into one list kept in the view model's state, and
 * adds a header item where each season begins. Seasons are fetched from the repository on an IO
 * dispatcher, cached in seasons and published to a LiveData. loadTransactions asks
 * nextSeasonAndPage which season and page to request, marks the state as loading more, then
 * appends the returned rows. A page with fewer than 10 rows turns hasMore false, so the next call
 * moves to the following season at page 1.
 */
package app.loyalty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.PageRange
import app.common.resource.PagedDataError
import app.common.resource.PagedDataLoaded
import app.common.resource.PagedLoadingMore
import app.common.resource.isLoading
import app.common.resource.Resource
import app.common.resource.Success
import app.common.resource.toLoaded
import app.loyalty.LoyaltyRepository
import app.loyalty.model.Season
import app.loyalty.model.SeasonId
import app.loyalty.store.EmptyRideSpec
import app.loyalty.store.RideSpecBase
import app.loyalty.store.TransactionHeaderItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The initial state uses an empty SeasonId to mean no season has started yet, and PageRange as the
 * not-yet-loaded page.
 */
class LoyaltyTransactionViewModel(private val loyaltyRepository: LoyaltyRepository) :
        StateViewModel<TransactionsState>(TransactionsState(seasonId = SeasonId(""), transactionItems = PageRange(0, 10), hasMore = false)) {

    /**
     * Stays null until a fetch succeeds; addHeaderItemToDataList and nextSeasonAndPage read it to
     * find seasons by id and order.
     */
    var seasons: List<Season>? = null

    internal val seasonListLiveData = MutableLiveData<Resource<List<Season>>>()

    init {
        seasonListLiveData.value = Empty
    }

    private fun addHeaderItemToDataList(seasonId: SeasonId) {
        // The elvis only covers a null cache; first throws if seasonId is not in seasons, so
        // callers pass ids taken from that list.
        val season = seasons?.first { it.id == seasonId } ?: return
        val header = TransactionHeaderItem(season.title, season.tier.type)
        // A header as the last item means the previous season added no rows. For example, [Header
        // A] becomes [Header A, EmptyRideSpec, Header B] rather than two headers in a row.
        val prevEmpty = currentState.transactionItems.data?.last() is TransactionHeaderItem
        applyState {
            val newState = if (prevEmpty) {
                (transactionItems.data ?: listOf()) + EmptyRideSpec.INSTANCE + header
            } else {
                (transactionItems.data ?: listOf()) + header
            }
            copy(transactionItems = toLoaded(original = transactionItems, newData = newState, page = transactionItems.page, maxResults = 1, hasMore = hasMore))
        }
    }

    /**
     * Failures are printed and turn into a null result; the LiveData gets Success, on the UI
     * dispatcher, only for non-null data.
     */
    suspend fun fetchSeasons(): List<Season>? {
        return withContext(ioDispatcher()) {
            runCatching {
                loyaltyRepository.getSeasons()
            }
        }.onFailure {
            it.printStackTrace()
        }.onSuccess { data ->
            data?.let {
                withContext(uiDispatcher()) {
                    seasonListLiveData.value = Success(it)
                }
            }
        }.getOrNull()
    }

    /**
     * Example: hasMore is true and page 2 is loaded, so the result is the same season and page 3.
     * A state that is not PagedDataLoaded, such as an error, repeats its page. A null season id
     * means there is no next season, and loadTransactions stops.
     */
    fun nextSeasonAndPage(): Pair<SeasonId?, Int> {
        val seasonId: SeasonId?
        val page: Int
        if (currentState.hasMore) {
            seasonId = currentState.seasonId
            page = if (currentState.transactionItems is PagedDataLoaded) {
                currentState.transactionItems.page + 1
            } else {
                currentState.transactionItems.page
            }
        } else if (currentState.seasonId.id.isEmpty()) {
            seasonId = seasons?.get(0)?.id
            page = 1
        } else {
            seasonId = seasons?.let { listSeasons ->
                val index = listSeasons.indexOf(listSeasons.first { it.id == currentState.seasonId })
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
            if (currentState.seasonId.id.isEmpty()) {
                // On the first call the first season's header is added and hasMore is set true, so
                // nextSeasonAndPage stays in that season. With no seasons the launch ends here.
                seasons?.takeIf { it.isNotEmpty() }?.let { list ->
                    addHeaderItemToDataList(list[0].id)
                    applyState { copy(seasonId = list[0].id, hasMore = true) }
                } ?: return@launch
            }

            // Do nothing if Loading
            if (currentState.transactionItems.isLoading) {
                return@launch
            }

            val (nextSeasonId, nextPage) = nextSeasonAndPage()
            if (nextSeasonId == null) {
                return@launch
            }

            // Load payload
            applyState { copy(transactionItems = PagedLoadingMore(transactionItems.data ?: listOf(), nextPage, 10)) }
            runCatching {
                withContext(ioDispatcher()) {
                    loyaltyRepository.getTransactions(nextSeasonId, nextPage, 10)
                }
            }.onSuccess { transactions ->
                // Display header for new season
                if (currentState.seasonId != nextSeasonId) {
                    addHeaderItemToDataList(nextSeasonId)
                }

                applyState {
                    // Example: 10 rows means there may be another page; 7 rows sets hasMore false,
                    // so the next call moves on to the next season.
                    val nextHasMore = transactions.size >= 10
                    copy(
                            seasonId = nextSeasonId,
                            transactionItems =
                            toLoaded(
                                    original = transactionItems,
                                    newData = transactionItems.data.orEmpty() + transactions.map { ride -> ride.toTransactionDefaultItem() },
                                    page = nextPage,
                                    maxResults = transactions.size,
                                    hasMore = nextHasMore
                            ),
                            hasMore = nextHasMore
                    )
                }
            }.onFailure { throwable ->
                if (currentState.transactionItems is PageRange) {
                    applyState {
                        copy(
                                seasonId = nextSeasonId,
                                transactionItems = PagedDataError(
                                        null,
                                        page = transactionItems.page,
                                        limit = transactionItems.limit,
                                        throwable = throwable,
                                        message = "Unable to get initial page of transactionItems data for seasonId: ${seasonId}."
                                ),
                                hasMore = true
                        )
                    }
                } else {
                    // A later failure keeps the rows already loaded and leaves seasonId and
                    // hasMore unchanged, so a retry repeats the same page.
                    applyState {
                        copy(
                                transactionItems = PagedDataError(
                                        transactionItems.data.orEmpty(),
                                        throwable = throwable,
                                        message = "Unable to get transactionItems data for season id: ${seasonId}, page number: ${transactionItems.page}",
                                        page = transactionItems.page,
                                        limit = transactionItems.limit
                                )
                        )
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // This fetch runs alongside loadTransactions, which fetches seasons itself if the cache is
        // still null.
        launch {
            seasons = fetchSeasons()
        }

        loadTransactions()
    }

    companion object
}
