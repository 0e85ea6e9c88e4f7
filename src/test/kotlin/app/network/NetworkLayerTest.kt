/*
 * Signs a user in through AppNetwork and builds the user API from its Retrofit instance. A profile
 * call succeeds while the token is valid. After the token is revoked through the admin route, the
 * same call must fail with HTTP 401, and the user status must fall back to Loading. The network is
 * stopped at the end.
 */
package app.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import testing.AppNetwork
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.UserApi
import taxi.tap30.api.UserResponseDto
import taxi.tap30.core.usecase.UserStatus

/** The app's OkHttp client and Retrofit (auth-token and agent headers) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkLayerTest {
    @Test
    fun tokenHeaderReachesServerAndRevokedTokenEndsSession() = runBlocking {
        val net = AppNetwork(RuntimeEnvironment.getApplication())
        net.signIn("09121234567")
        val retrofit = net.retrofit
        val users = retrofit.create(UserApi::class.java)
        // The request is kept as a lambda so the identical call can be made before and after the
        // revocation.
        val profile: suspend () -> ApiResponse<UserResponseDto> = { users.getProfile() }
        assertEquals("OK", profile().result)

        net.admin("tokens/${net.accounts.authToken}/revoke")
        // runCatching turns the failure into a value. If the call succeeded, the null exception
        // cannot be cast and the test fails. If any other exception is thrown, the cast also fails
        // the test.
        assertEquals(401, (runCatching { profile() }.exceptionOrNull() as HttpException).code())
        // The 401 alone must reset the session state that net.status exposes. No further call is
        // made before this check.
        assertEquals(UserStatus.Loading, net.status.currentUserStatus)
        net.stop()
    }
}
