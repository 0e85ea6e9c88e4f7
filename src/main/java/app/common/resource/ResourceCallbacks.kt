package app.common.resource

/** Runs [block] with the data whenever the resource holds some, whatever its state. */
inline fun <T> Resource<T>.onLoad(block: (T) -> Unit) {
    data?.let(block)
}

/** Runs [block] with the error and its message when the resource is a [Failure]. */
inline fun <T> Resource<T>.onFailed(block: (Throwable, String?) -> Unit) {
    if (this is Failure) block(throwable, title)
}
