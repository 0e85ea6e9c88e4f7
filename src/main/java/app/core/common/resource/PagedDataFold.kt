package app.core.common.resource

import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.PagedDataError
import app.common.resource.PagedDataLoaded
import app.common.resource.PagedLoadingMore
import app.common.resource.PagedRefreshing

/**
 * Calls the branch for the paged state: nothing asked yet (onSuccessNext), the first page loading,
 * loaded or failed, or a later page loading (with the page shown before), loaded or failed.
 * A loaded state holds the page it received; page 1 is the first.
 */
fun <T> PagedData<List<T>>.fold(
    onSuccessNext: () -> Unit,
    onSuccessFirst: () -> Unit,
    onFinish: (List<T>, Boolean) -> Unit,
    onError: (Throwable, String?) -> Unit,
    onStartNext: (List<T>) -> Unit,
    onFinishNext: (List<T>, Int, Boolean) -> Unit,
    onErrorNext: (List<T>, Throwable, String?) -> Unit,
) {
    when (this) {
        is PageRange -> onSuccessNext()
        is PagedRefreshing -> onSuccessFirst()
        is PagedLoadingMore -> onStartNext(data)
        is PagedDataLoaded -> if (page <= 1) onFinish(data, hasMore) else onFinishNext(data, page, hasMore)
        is PagedDataError -> data?.let { onErrorNext(it, throwable, message) } ?: onError(throwable, message)
    }
}
