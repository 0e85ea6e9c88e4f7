/*
 * Checks that carpools parsed by the app's remote repository keep the server's departure time. It
 * signs in, builds the repository on the shared Retrofit instance's CarpoolApi and asks for
 * carpools from one origin to one destination. It then compares each result's serverTimeStamp with
 * its timeStamp.timeMillis.
 */
package taxi.tap30.passenger.feature.carpool

import app.carpool.CarpoolApi
import app.carpool.RemoteCarpoolRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.passenger.domain.entity.Coordinates
import testing.AppNetwork

/** Carpools as the app's repository reads them from the stand-in: each keeps the departure time the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarpoolTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = net.stop()

    @Test
    fun aCarpoolFromTheServerHasItsDepartureTime() = runBlocking {
        net.signIn("09121234567")
        val carpools = RemoteCarpoolRepository(net.retrofit.create(CarpoolApi::class.java))
            .getAvailableCarpools(Coordinates(35.7040, 51.3950), listOf(Coordinates(35.6600, 51.3980))).carpools
        // An empty list would let the forEach below pass without checking anything, so emptiness
        // fails first.
        assertTrue(carpools.isNotEmpty())
        carpools.forEach { assertEquals(it.serverTimeStamp, it.timeStamp.timeMillis) }
    }
}
