/*
 * Checks that the hint store reports a service's welcome hint as available for auto-show, and as
 * no longer available once it is marked seen and fulfilled and the hints are fetched again. The
 * test signs in, seeds one NORMAL welcome hint on the backend, and calls getAndUpdateHints before
 * each check, so each assertion follows a fresh fetch.
 */
package app.data.repository

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.api.HintApi
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import testing.AppNetwork

/** The welcome hint of a service, through the app's hint store and the stand-in's hint endpoints. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HintsDataStoreTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = net.stop()

    @Test
    fun aWelcomeHintSeenAndThenFulfilledIsNotServedAgain() = runBlocking {
        net.signIn("09121234567")
        net.admin("seed", """{"services":{"NORMAL":{"welcome":[{"title":"Meet Classic","description":"Up to 4 passengers","imageUrl":"none"}]}}}""")
        val hints = HintsDataStore(net.retrofit.create(HintApi::class.java))
        // Wraps "NORMAL" in the service-key type the store takes.
        val normal = TorvaVexServiceKey.box_impl("NORMAL")
        hints.getAndUpdateHints()
        assertTrue(hints.isTorvaVexWelcomeAutoShowAvailable(normal))

        // Both marks come before the second fetch, so the test checks only their combined effect,
        // not either one alone.
        hints.markTorvaVexWelcomeHintAsSeen(normal)
        hints.markTorvaVexWelcomeHintAsFulfilled(normal)
        hints.getAndUpdateHints()
        assertFalse(hints.isTorvaVexWelcomeAutoShowAvailable(normal))
    }
}
