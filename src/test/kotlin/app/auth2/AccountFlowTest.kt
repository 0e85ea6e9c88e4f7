package app.auth2

import android.accounts.AccountManager
import org.robolectric.RuntimeEnvironment
import app.account.AccountHelper
import app.locale.preference.BasePref
import app.validation.PhoneNumber
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.Profile

/** J03: phone number, SMS code, token, sign-up, through the app's repository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountFlowTest {
    private lateinit var backend: BackendServer
    private lateinit var accounts: AccountHelper
    private lateinit var repository: RemoteRegistrationRepository
    private val phone = "09121234567"
    private val device = DeviceInfo(osVersion = "35", deviceVendor = "v", deviceModel = "m", operator = "o",
        appVersion = "3.20.0", deviceToken = null, deviceId = "d1")

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        BasePref.appContext = context // what PassengerApplication.attachBaseContext does through BasePref.init
        backend = BackendServer.start(0)
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).client(okhttp3.OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = accounts.authToken
                chain.proceed(chain.request().newBuilder().apply { if (token != null) header("x-authorization", token) }.build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(RegistrationApi::class.java)
        accounts = AccountHelper(context, AccountManager.get(context))
        repository = RemoteRegistrationRepository(api, accounts)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun newPassengerSignsInWithSmsCodeAndSignsUp() = runBlocking {
        repository.login(Credential(PhoneNumber(phone)))
        repository.confirm(PhoneNumber(phone), backend.smsCode(phone), device, "taxi.tap30.passenger.play")
        assertTrue(accounts.isAuthenticated)
        assertFalse(repository.isUserRegistered())

        val user = repository.signUp(Profile("Sara", "Ahmadi", null, null, hearingImpaired = false, inWheelchair = false), Referrer(""))
        assertEquals("Sara", user.profile?.firstName)
        assertTrue(repository.isUserRegistered())
    }

    @Test
    fun aWrongCodeStoresNoAccount() = runBlocking {
        repository.login(Credential(PhoneNumber(phone)))
        val wrong = if (backend.smsCode(phone) == "11111") "22222" else "11111"
        val error = runCatching { repository.confirm(PhoneNumber(phone), wrong, device, "taxi.tap30.passenger.play") }.exceptionOrNull()
        assertTrue(error is HttpException)
        assertFalse(accounts.isAuthenticated)
    }
}
