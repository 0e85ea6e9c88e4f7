/*
 * Sends the splash's init request over HTTP through AppNetwork's Retrofit, first with no session
 * and then after signing in, and gives the signed-in answer to DestinationResolver. The failure is
 * mapped by NetworkErrorKt.consumeAsError, whose callback captures the typed error.
 */
package app.splash

import app.splash.repo.InitApi
import app.splash.repo.OptionalUpdatePrefs
import app.splash.repo.OptionalUpdateRepository
import app.splash.repo.RemoteInitRepository
import app.util.NetworkErrorKt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import taxi.tap30.api.NetworkError
import testing.AppNetwork

/** The splash's init call and where its answer routes; without a token the error the splash shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InitRoutingTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())
    private val init = RemoteInitRepository(net.retrofit.create(InitApi::class.java))
    private val resolver = DestinationResolver(OptionalUpdateRepository(OptionalUpdatePrefs(net.gson)))

    @After
    fun tearDown() = net.stop()

    @Test
    fun signedOutIsAnInvalidTokenAndSignedInGoesHome() = runBlocking {
        var error: NetworkError? = null
        // The cast expects the signed-out call to fail with an HttpException; the callback's
        // second argument is the mapped NetworkError, kept for the assertion below.
        NetworkErrorKt.consumeAsError(runCatching { init.getInit() }.exceptionOrNull() as HttpException) { _, e -> error = e }
        assertTrue(error.toString(), error is NetworkError.InvalidTokenType)

        net.signIn("09121234567")
        val answer = init.getInit()
        // The active ride, rating, tip and block state from the signed-in answer must resolve to
        // RideEffect.Hidden.
        assertEquals(RideEffect.Hidden, resolver.getDestination(answer.activeRide, answer.activeRating, answer.activeTip, answer.blockState))
    }
}
