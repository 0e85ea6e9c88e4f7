package app.list

/**
 * A BinderAdapter for a paged list: its items, then at most one status row, the loading row while a
 * page loads or the retry row after one failed.
 */
open class PagedAdapter<ITEM : Any>(
    binders: List<RecyclerViewBinder<ITEM>>,
    loadingBinder: RecyclerViewBinder<Any>,
    retryBinder: RecyclerViewBinder<Any>,
) : BinderAdapter<ITEM>(binders + loadingBinder + retryBinder) {

    private var rows: List<RecyclerItem<ITEM>> = emptyList()

    fun update(list: List<RecyclerItem<ITEM>>, loading: Boolean, retry: Boolean) {
        rows = list
        update(list + listOfNotNull(statusRow(-1).takeIf { loading }, statusRow(-2).takeIf { retry && !loading }))
    }

    fun showLoading() = update(rows, loading = true, retry = false)

    fun showRetry() = update(rows, loading = false, retry = true)

    fun hideAll() = update(rows, loading = false, retry = false)

    @Suppress("UNCHECKED_CAST")
    private fun statusRow(type: Int) = RecyclerItem(null, type) as RecyclerItem<ITEM>
}
