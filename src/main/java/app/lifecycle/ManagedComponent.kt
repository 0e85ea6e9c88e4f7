/*
 * Base class for components with a start and stop lifecycle that own Rx subscriptions and a
 * coroutine scope. start and stop lock on the instance and call onStart and onStop only when the
 * running flag actually changes, so repeated calls are ignored. Subscriptions added while running
 * are disposed on stop. destroy cancels launched coroutines and then stops.
 */
package app.lifecycle

import app.common.dispatch.DispatcherProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class ManagedComponent(
    val dispatcher: DispatcherProvider
) : CoroutineScope {
    enum class StartType { FORCED, NORMAL }

    /**
     * Coroutines run on the background dispatcher under a SupervisorJob, so one failing child does
     * not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + dispatcher.bgDispatcher()

    private val scope = SupervisorJob()
    private var subscriptions = CompositeDisposable()

    private var running = false
    val isRunning: Boolean
        get() = running

    open fun create() {
        // It does nothing
    }

    fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    open fun restart() {
        stop()
        start()
    }

    open fun destroy() {
        // Cancels only the children, and the job itself stays active, so coroutines can still be
        // launched after destroy.
        scope.cancelChildren()
        stop()
    }

    fun start(startType: StartType = StartType.NORMAL) {
        synchronized(this) {
            when (startType) {
                // FORCED stops first, so onStop and then onStart run even if the component was
                // already running.
                StartType.FORCED -> stop()
                else -> {}
            }
            if (!isRunning) {
                subscriptions.clear()
                // A new container replaces the cleared one before onStart, so subscriptions that
                // onStart adds go into it.
                subscriptions = CompositeDisposable()
                onStart()
            }
            running = true
        }
    }

    fun stop() {
        synchronized(this) {
            if (isRunning) {
                // Disposes every subscription added since the last start, before onStop runs.
                subscriptions.clear()
                onStop()
            }
            running = false
        }
    }

    abstract fun onStart()
    abstract fun onStop()
}
