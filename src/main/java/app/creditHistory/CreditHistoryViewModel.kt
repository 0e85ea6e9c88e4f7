/*
 * Holds a paged list of credit history items as view state and fills it one page at a time.
 * Creation requests the first page and loadMore requests later ones. Each request first marks the
 * state loading, then fetches the current page on the IO dispatcher. It then either appends the
 * result and advances the page, or records the failure with a parsed message.
 */
package app.creditHistory

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.hasMorePages
import app.common.resource.toFailed
import app.common.resource.toLoaded
import app.common.resource.toLoading
import app.errors.ErrorParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import taxi.tap30.passenger.domain.entity.CreditHistory

/**
 * @param getCreditHistory use-case to fetch credit history
 * @param coroutineDispatcherProvider dispatcher provider for controlling running thread of execution blocks.
 */
class CreditHistoryViewModel(
    private val getCreditHistory: CreditHistoryPager,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<CreditHistoryViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    fun loadMore() {
        requestNextPage()
    }

    /**
     * Loads next page if it has more pages and represents the requested page on state creditHistory.
     */
    private fun requestNextPage() {
        // Once hasMorePages reports false, both entry points return here without touching state.
        if (!currentState.creditHistory.hasMorePages()) return

        applyState {
            copy(creditHistory = creditHistory.toLoading())
        }

        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    // The intrinsic hands the continuation to execute, so the pager can return the
                    // list directly or suspend and resume later; anything thrown is captured by
                    // runCatching.
                    suspendCoroutineUninterceptedOrReturn<List<CreditHistory>> { getCreditHistory.execute(currentState.creditHistory.page, it) }
                }
            }.onSuccess { creditHistoryItems ->
                applyState {
                    // New items are appended to the existing data and the page number grows by
                    // one; for example, a page of 7 items gives received 7 and hasMorePages false,
                    // so no further page is requested.
                    copy(
                        creditHistory = creditHistory.toLoaded(
                            data = currentState.creditHistory.data.orEmpty() + creditHistoryItems,
                            page = creditHistory.page + 1,
                            received = creditHistoryItems.size,
                            hasMorePages = creditHistoryItems.size >= 10
                        )
                    )
                }
            }.onFailure { throwable ->
                throwable.printStackTrace()
                applyState {
                    copy(
                        creditHistory = creditHistory.toFailed(
                            throwable = throwable,
                            errorMessage = errorParser.parse(throwable)
                        )
                    )
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        requestNextPage()
    }

    data class State(
        val creditHistory: PagedData<List<CreditHistory>> = PageRange(1, 10)
    )
}
