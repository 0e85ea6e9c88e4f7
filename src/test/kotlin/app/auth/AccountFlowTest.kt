/*
 * Exercises sign-in and sign-up against the repositories held by AppNetwork, which is built on the
 * Robolectric application and stopped after each test. The first test asks for an SMS code,
 * confirms with a different code and then with the right one. The second signs in through a helper
 * and signs up with a profile and no referrer.
 */
package app.auth

import app.validation.PhoneNumber
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import taxi.tap30.passenger.domain.entity.Profile
import testing.AppNetwork

/** Sign-up's rules in the app's repository: a wrong SMS code stores no account; sign-up sets the registered flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountFlowTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())
    private val phone = "09121234567"

    @After
    fun tearDown() = net.stop()

    @Test
    fun aWrongCodeStoresNoAccountAndARightOneDoes() = runBlocking {
        net.registration.login(Credential(PhoneNumber(phone)))
        val right = net.backend.smsCode(phone)
        // Gives a code that always differs from the real one: 11111, unless the real code is 11111
        // itself, in which case 22222.
        val wrong = if (right == "11111") "22222" else "11111"
        val error = runCatching { net.registration.confirm(PhoneNumber(phone), wrong, net.devices.deviceInfo, "p") }.exceptionOrNull()
        assertEquals(400, (error as HttpException).code())
        assertFalse(net.accounts.isAuthenticated)

        net.registration.confirm(PhoneNumber(phone), right, net.devices.deviceInfo, "p")
        assertTrue(net.accounts.isAuthenticated)
        // Confirming the code authenticates the account, but the user counts as registered only
        // after signUp, as the second test shows.
        assertFalse(net.registration.isUserRegistered())
    }

    @Test
    fun signUpWithoutAReferrerRegisters() = runBlocking {
        net.signIn(phone)
        val user = net.registration.signUp(Profile("Sara", "Test", null, null, null, false, false), null)
        assertEquals("Sara", user.profile?.firstName)
        assertTrue(net.registration.isUserRegistered())
    }
}
