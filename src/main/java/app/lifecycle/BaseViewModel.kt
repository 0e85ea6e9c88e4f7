package app.lifecycle

import androidx.lifecycle.ViewModel
import app.common.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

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

    override fun onCleared() {
        coroutineContext.cancel()
        super.onCleared()
    }
}
