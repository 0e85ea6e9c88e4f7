package app.lifecycle

import androidx.lifecycle.ViewModel
import app.common.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class BaseViewModel(private val coroutineDispatcherProvider: DispatcherProvider) : ViewModel(), CoroutineScope {
    override val coroutineContext = SupervisorJob() + coroutineDispatcherProvider.uiDispatcher()
    private var created = false

    fun ioDispatcher() = coroutineDispatcherProvider.ioDispatcher()
    fun uiDispatcher() = coroutineDispatcherProvider.uiDispatcher()
    fun bgDispatcher() = coroutineDispatcherProvider.bgDispatcher()

    /** Runs once, when the view model is first observed. */
    open fun onCreate() {}

    protected fun create() {
        if (!created) { created = true; onCreate() }
    }

    /** Cancels the running work but keeps the scope, so a subclass may still launch its last call after super.onCleared(). */
    override fun onCleared() {
        coroutineContext.cancelChildren()
        super.onCleared()
    }
}
