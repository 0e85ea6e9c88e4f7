package app.core.common.data

import app.common.resource.PagedData
import app.core.common.resource.fold as foldPages

/** The paged-state branches under the names the list screens use; see app.core.common.resource.fold. */
fun <T> PagedData<List<T>>.fold(
    onUninitialized: () -> Unit,
    onLoading: () -> Unit,
    onSuccess: (List<T>, Boolean) -> Unit,
    onFail: (Throwable, String?) -> Unit,
    onLoadMoreUninitialized: (List<T>) -> Unit,
    onLoadMoreSuccess: (List<T>, Int, Boolean) -> Unit,
    onLoadMoreFail: (List<T>, Throwable, String?) -> Unit,
) = foldPages(onUninitialized, onLoading, onSuccess, onFail, onLoadMoreUninitialized, onLoadMoreSuccess, onLoadMoreFail)
