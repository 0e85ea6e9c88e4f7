/*
 * Delivers each set value at most once to each observer registered through observe. Every observer
 * is wrapped in an ObserverWrapper and tracked per lifecycle owner in a concurrent map. setValue
 * marks every tracked wrapper pending before LiveData dispatches. Each wrapper forwards only the
 * first onChanged after being marked.
 */
package app.livedata.single

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Holds the wrappers for each owner; setValue walks every set to re-arm it.
     */
    private val observers = ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<T>>>()

    fun call() {
        // Assigning the property goes through the setValue override, so null fires once as an
        // event.
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        val wrapper = ObserverWrapper(observer)

        observers[owner]?.let {

            it.add(wrapper)
        } ?: run {
            val newSet = Collections.newSetFromMap(ConcurrentHashMap<ObserverWrapper<T>, Boolean>())
            newSet.add(wrapper)
            observers[owner] = newSet
        }

        // LiveData holds the wrapper, not the caller's observer, so every delivery passes the
        // pending check.
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        for (entry in observers.entries) {
            for (wrapper in entry.value) {
                // Matches the wrapper itself or the observer it holds, so callers may remove with
                // either.
                if (wrapper.wraps(observer)) {
                    entry.value.remove(wrapper)
                    super.removeObserver(wrapper)
                    if (entry.value.isEmpty())
                        observers.remove(entry.key)
                }
            }
        }
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.remove(owner)
        super.removeObservers(owner)
    }

    override fun setValue(value: T?) {

        observers.forEach {
            // Must run before super.setValue, which dispatches; otherwise the new value would meet
            // cleared flags and be dropped.
            it.value.forEach { event -> event.newValue() }
        }

        super.setValue(value)
    }

    /**
     * [ObserverWrapper] is designed to track `new` events
     * and prevent [T] event from being consumed twice.
     *
     * [observer] is the ultimate [Observer] who has been registered
     * to get notified as events happen.
     */
    class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {

        /**
         * Starts true, so an observer attaching after a value is set still gets it once.
         */
        private val pending = AtomicBoolean(true)

        /**
         * Informs wrapper of a `new` event
         */
        fun newValue() {
            pending.set(true)
        }

        fun wraps(other: Observer<*>): Boolean = other === this || other == observer

        override fun onChanged(value: T?) {
            // Atomically clears the flag, so a re-dispatch of the same value, such as on lifecycle
            // restart, is skipped until newValue re-arms it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
