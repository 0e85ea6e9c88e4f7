/*
 * Checks that stop() called while a forced restart is blocked in onStart waits for that restart to
 * finish and then stops the component. Latches hold the second onStart open until the stop thread
 * has started, and atomic counters record starts and stops across the three threads.
 */
package app.lifecycle

import app.common.dispatch.DispatcherProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A stop that comes while a forced restart is in onStart waits for it, and then stops the component. */
class ManagedComponentTest {
    @Test
    fun stopWaitsForAForcedRestart() {
        val inRestart = CountDownLatch(1)
        val release = CountDownLatch(1)
        val starts = AtomicInteger()
        val stops = AtomicInteger()
        // Every dispatcher is Unconfined, so coroutines start on the thread that launches them.
        val component = object : ManagedComponent(object : DispatcherProvider {
            override fun bgDispatcher() = Dispatchers.Unconfined
            override fun immediateDispatcher() = Dispatchers.Unconfined
            override fun ioDispatcher() = Dispatchers.Unconfined
            override fun uiDispatcher() = Dispatchers.Unconfined
        }) {
            override fun onStart() {
                // Only the second start, the forced one, signals and then blocks, for at most 5 s.
                if (starts.incrementAndGet() == 2) { inRestart.countDown(); release.await(5, TimeUnit.SECONDS) }
            }
            override fun onStop() { stops.incrementAndGet() }
        }
        component.start()
        val forced = thread { component.start(ManagedComponent.StartType.FORCED) }
        assertTrue(inRestart.await(5, TimeUnit.SECONDS))
        val stop = thread { component.stop() }
        // Gives stop up to 500 ms to run into the restart in progress before the restart is let
        // go.
        stop.join(500)
        release.countDown()
        forced.join()
        stop.join()
        assertFalse(component.isRunning)
        // Expects onStop twice across the forced restart and the stop.
        assertEquals(2, stops.get())
    }
}
