package taxi.tap30.common.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Coroutine scope bound to a lifecycle: a new job is created on resume
 * and cancelled on pause, so work started in the scope stops when the owner pauses.
 */
class LifeCycleScope : CoroutineScope, LifecycleObserver {

    /**
     * Reading this before the first resume throws, because job is lateinit and set only on resume.
     */
    override val coroutineContext: CoroutineContext get() = job.plus(Dispatchers.Main)
    lateinit var job: Job

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onCreate() {
        job = Job()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onDestroy() {
        // A cancelled job cannot start new coroutines, so each resume must replace it.
        job.cancel()
    }
}
