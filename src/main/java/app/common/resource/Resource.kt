/*
 * Wraps an optional value of T in a state and runs only the caller's block for that state. Success
 * holds data, Failure holds a throwable and an optional title with data null, and Loading is one
 * shared object from app.shared.common.resource, matched by identity.
 */
package app.common.resource

abstract class Resource<out T>(open val data: T?) {
    fun onLoad(block: (T) -> Unit) {
        if (this is Success) block(data)
    }

    fun onFailed(block: (Throwable, String?) -> Unit) {
        if (this is Failure) block(throwable, title)
    }

    fun onLoading(block: () -> Unit) {
        if (this === app.shared.common.resource.Loading) block()
    }

    /**
     * fold tests in this order and runs exactly one branch; a Resource that is neither Loading,
     * Success nor Failure falls to onIdle, which does nothing by default.
     */
    fun fold(onLoading: () -> Unit, onSuccess: (T) -> Unit, onError: (Throwable, String?) -> Unit, onIdle: () -> Unit = {}) = when {
        this === app.shared.common.resource.Loading -> onLoading()
        this is Success -> onSuccess(data)
        this is Failure -> onError(throwable, title)
        else -> onIdle()
    }
}

data class Success<out T>(override val data: T) : Resource<T>(data)

data class Failure<out T>(val throwable: Throwable, val title: String? = null) : Resource<T>(null)
