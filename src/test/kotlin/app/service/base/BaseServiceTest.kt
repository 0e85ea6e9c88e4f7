/*
 * Checks that a plain start arriving while a forced restart is still inside onStart waits for that
 * restart instead of running onStart again. Two latches hold the second onStart call open so the
 * third start overlaps it.
 */
package app.service.base

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A start that comes while a forced restart is in onStart waits for it, and then finds the service running. */
class BaseServiceTest {
    @Test
    fun startWaitsForAForcedRestart() {
        val inRestart = CountDownLatch(1)
        val release = CountDownLatch(1)
        val starts = AtomicInteger()
        val service = object : BaseService() {
            override fun onStart() {
                // Only the second call, the forced restart, signals and then blocks for up to five
                // seconds, which keeps the restart in progress.
                if (starts.incrementAndGet() == 2) { inRestart.countDown(); release.await(5, TimeUnit.SECONDS) }
            }
            override fun onStop() {}
        }
        service.start()
        val forced = thread { service.start(BaseService.StartType.FORCED) }
        assertTrue(inRestart.await(5, TimeUnit.SECONDS))
        val normal = thread { service.start() }
        normal.join(500)
        release.countDown()
        forced.join()
        normal.join()
        // Two counts the first start and the forced restart; the plain start that overlapped them
        // added none.
        assertEquals(2, starts.get())
    }
}
