/*
 * Keeps one current state, changed only through reducers passed to applyState, and mirrors each
 * change into LiveData that observe exposes to a lifecycle owner.
 */
package app.lifecycle

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.dispatch.DispatcherProvider

abstract class BaseStateViewModel<STATE>(initialState: STATE, coroutineDispatcherProvider: DispatcherProvider) :
    BaseViewModel(coroutineDispatcherProvider) {
    private val stateLiveData = MutableLiveData(initialState)

    @Volatile
    var currentState: STATE = initialState
        private set

    @Synchronized
    fun applyState(reducer: STATE.(STATE) -> STATE) {
        val newState = currentState.reducer(currentState)
        // A new state equal to the current one is dropped, so neither onStateUpdated nor observers
        // see a repeat.
        if (newState == currentState) return
        currentState = newState
        onStateUpdated(newState)
        // On the main thread the value is set at once; from other threads postValue delivers it
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) stateLiveData.value = newState else stateLiveData.postValue(newState)
    }

    open fun onStateUpdated(currentState: STATE) {}

    fun observe(owner: LifecycleOwner, observer: (STATE) -> Unit) {
        stateLiveData.observe(owner, Observer { observer(it) })
        // Observing also runs the one-time create hook.
        create()
    }
}
