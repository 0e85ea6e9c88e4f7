/*
 * Keeps a view model's state in a store seeded with initialState and lets lifecycle owners observe
 * it. Subclasses change the state only through reducers that map the current state to the next
 * one.
 */
package taxi.tap30.common.arch

import android.arch.lifecycle.LifecycleOwner
import kotlinx.coroutines.withContext
import l.a.a.a.b_2
import taxi.tap30.common.coroutines.CoroutineContexts

abstract class StatefulViewModel<STATE : Any>(
    initialState: STATE, coroutineContexts: CoroutineContexts
) : BaseViewModel(coroutineContexts) {

    private val store = b_2<STATE>(initialState)

    val state get() = store.a()

    fun observe(
        owner: LifecycleOwner,
        observer: (state: STATE) -> Unit
    ) {
        store.a(owner, observer)
    }

    protected fun updateState(reducer: (state: STATE) -> STATE) {
        val currentState = state
        val newState = reducer.invoke(currentState)
        // The states are compared with equals, so a reducer that returns an equal state writes
        // nothing.
        if (newState != currentState) {
            store.a(newState)
        }
    }

    /**
     * Reads, reduces and compares the same way as updateState, but the write runs inside
     * withContext.
     */
    protected suspend fun updateStateSuspending(reducer: (state: STATE) -> STATE) {
        val currentState = store.a()
        val newState = reducer.invoke(currentState)
        if (newState != currentState) {
            // The new state is published on the view model's own coroutine context.
            withContext(coroutineContext) {
                store.a(newState)
            }
        }
    }

}
