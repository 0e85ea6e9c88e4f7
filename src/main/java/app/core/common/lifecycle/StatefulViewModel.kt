/*
 * Adds Rx subscription ownership to BaseStateViewModel: each Disposable passed to addSubscription
 * joins one CompositeDisposable, and onCleared disposes them all before the base class clears
 * itself.
 */
package app.core.common.lifecycle

import app.common.dispatch.DispatcherProvider
import app.lifecycle.BaseStateViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Suppress("UNUSED_PARAMETER")
abstract class StatefulViewModel<STATE>(initialState: STATE, dispatcherProvider: DispatcherProvider, flag: Boolean) :
    BaseStateViewModel<STATE>(initialState, dispatcherProvider) {
    private val subscriptions = CompositeDisposable()

    /** The subscription is disposed when the view model is cleared. */
    fun addSubscription(subscription: Disposable) {
        subscriptions.add(subscription)
    }

    override fun onCleared() {
        // clear, not dispose, so the container stays usable and a later add is kept rather than
        // disposed at once.
        subscriptions.clear()
        super.onCleared()
    }
}
