/*
 * Gives services a start/stop lifecycle built on a running flag, a set of Rx subscriptions and a
 * coroutine scope that runs on a background dispatcher. start and stop lock on the instance, so
 * onStart and onStop run only when the state actually changes, and they run while that lock is
 * held. Subscriptions are disposed on stop and again just before each fresh start. destroy cancels
 * child coroutines but keeps the SupervisorJob itself active.
 */
package app.service.base

import app.common.dispatch.DispatcherProvider
import core.coroutine.CoroutineDispatchers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

abstract class BaseService(val dispatcher: DispatcherProvider = CoroutineDispatchers.coroutineDispatcherProvider()) : CoroutineScope {

    enum class StartType {
        FORCED,
        NORMAL
    }

    private var running = false
    private val scope = SupervisorJob()
    private var subscriptions = CompositeDisposable()

    fun start(startType: StartType = StartType.NORMAL) {
        synchronized(this) {
            when (startType) {
                // FORCED stops first, so onStart runs again even when the service is already
                // running.
                StartType.FORCED -> stop()
                else -> Unit
            }

            if (!running) {
                subscriptions.clear()
                subscriptions = CompositeDisposable()
                onStart()
            }

            running = true
        }
    }

    /**
     * Anything added while the service is stopped is disposed at the next start, because start
     * clears the set before calling onStart.
     */
    fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    open fun create() {
    }

    open fun destroy() {
        // cancelChildren leaves the SupervisorJob active, so coroutines can still be launched in
        // this scope after destroy.
        scope.cancelChildren()
        stop()
    }

    fun stop() {
        synchronized(this) {
            if (running) {
                subscriptions.clear()
                onStop()
            }

            running = false
        }
    }

    fun isRunning(): Boolean = running

    open fun restart() {
        stop()
        start()
    }

    abstract fun onStart()

    abstract fun onStop()

    /**
     * The SupervisorJob keeps one child's failure from cancelling its sibling coroutines.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher.bgDispatcher() + scope

}
