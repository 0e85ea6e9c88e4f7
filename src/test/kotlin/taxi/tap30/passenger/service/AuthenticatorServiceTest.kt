/*
 * Checks that the manifest declares exactly one account authenticator service,
 * AuthenticatorService. Its authenticator must answer getAuthToken with a login intent before a
 * token is stored, and with the token afterwards.
 */
package taxi.tap30.passenger.service

import android.accounts.AccountManager
import android.content.Intent
import app.account.AccountHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.passenger.MainActivity

/** The manifest's account authenticator hands out the stored token, and the login screen while there is none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticatorServiceTest {
    @Test
    fun storedTokenIsGivenAndAMissingOneAsksForLogin() {
        val context = RuntimeEnvironment.getApplication()
        val declared = context.packageManager.queryIntentServices(Intent("android.accounts.AccountAuthenticator").setPackage(context.packageName), 0)
        // single fails if no service, or more than one, answers the authenticator action in this
        // package.
        assertEquals(AuthenticatorService::class.java.name, declared.single().serviceInfo.name)
        val authenticator = Robolectric.buildService(AuthenticatorService::class.java).create().get().getAuthenticator()
        val accounts = AccountHelper(context, AccountManager.get(context))
        val tokenType = AccountHelper.ACCOUNT_DETAILS.accountToken

        // This runs before addAccount, so no token is stored yet. The result carries an intent
        // under the intent key, and that intent must target MainActivity.
        val login = authenticator.getAuthToken(null, accounts.createAccount(), tokenType, null).getParcelable<Intent>("intent")!!
        assertEquals(MainActivity::class.java.name, login.component!!.className)

        accounts.addAccount("token-1", "09121234567")
        // After token-1 is stored, the same call returns it under authtoken.
        assertEquals("token-1", authenticator.getAuthToken(null, accounts.createAccount(), tokenType, null).getString("authtoken"))
    }
}
