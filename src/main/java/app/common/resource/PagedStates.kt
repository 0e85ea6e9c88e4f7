/*
 * Models paged loading as PagedData subclasses linked by toLoading, toLoaded and toFailed, each of
 * which keeps page and limit and carries the current data forward. Loading with data gives
 * PagedLoadingMore, and loading without data gives PagedRefreshing. A failure keeps whatever data
 * was held. The JvmName functions expose the same transitions as static calls for Java.
 */
package app.common.resource

/**
 * Holds a page window but no data; its offset is passed in as the page.
 */
class PageRange<T>(offset: Int, limit: Int) : PagedData<T>(offset, limit) {
    override fun getData(): T? = null
}

/**
 * lastPageSize receives the count passed to toLoaded as received.
 */
class PagedDataLoaded<T>(private val items: T, page: Int, limit: Int, val lastPageSize: Int, val hasMore: Boolean) : PagedData<T>(page, limit) {
    override fun getData(): T = items
}

class PagedLoadingMore<T>(private val items: T, page: Int, limit: Int) : PagedData<T>(page, limit) {
    override fun getData(): T = items
}

/** Loading a page while nothing is held yet. */
class PagedRefreshing<T>(page: Int, limit: Int) : PagedData<T>(page, limit) {
    override fun getData(): T? = null
}

class PagedDataError<T>(private val items: T?, val throwable: Throwable, val message: String? = null, page: Int, limit: Int) : PagedData<T>(page, limit), ErrorState {
    override fun getData(): T? = items
    override val title get() = message
}

/** A failed state; title is the message to show, if any. */
interface ErrorState {
    val title: String?
}

/**
 * Example: a PagedDataLoaded holding list L becomes PagedLoadingMore(L), while a PageRange, whose
 * data is null, becomes PagedRefreshing.
 */
fun <T> PagedData<T>.toLoading(): PagedData<T> = data?.let { PagedLoadingMore(it, page, limit) } ?: PagedRefreshing(page, limit)

fun <T> PagedData<T>.toLoaded(data: T, page: Int, received: Int, hasMorePages: Boolean): PagedData<T> =
    PagedDataLoaded(data, page, limit, received, hasMorePages)

fun <T> PagedData<T>.toFailed(throwable: Throwable, errorMessage: String?): PagedData<T> =
    PagedDataError(data, throwable, errorMessage, page, limit)

@JvmName("toLoadingOf")
fun <T> toLoading(original: PagedData<T>) = original.toLoading()

@JvmName("toLoadedOf")
fun <T> toLoaded(original: PagedData<T>, newData: T, page: Int, maxResults: Int, hasMore: Boolean) =
    original.toLoaded(newData, page, maxResults, hasMore)

@JvmName("toFailedOf")
fun <T> toFailed(original: PagedData<T>, throwable: Throwable, message: String?) = original.toFailed(throwable, message)

/**
 * Only a loaded state can report no more pages; loading, error and range states all return true.
 */
fun PagedData<*>.hasMorePages() = (this as? PagedDataLoaded<*>)?.hasMore ?: true

@get:JvmName("isLoadingState")
val PagedData<*>.isLoading get() = this is PagedLoadingMore<*> || this is PagedRefreshing<*>

fun PagedData<*>.isLoading() = isLoading

val PagedData<*>.isLoaded get() = this is PagedDataLoaded<*>

val PagedData<*>.isError get() = this is PagedDataError<*>

typealias PagedDataLoading<T> = PagedLoadingMore<T>

typealias PagedDataRefreshing<T> = PagedRefreshing<T>
