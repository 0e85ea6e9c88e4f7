package app.network

import android.accounts.AccountManager
import app.account.AccountHelper
import app.auth.UserStatusStore
import app.auth2.Credential
import app.auth2.RegistrationApi
import app.auth2.RemoteRegistrationRepository
import app.data.repository.DeviceInfoRepositoryImpl
import app.di.providers.AuthTokenInterceptorFactory
import app.di.providers.NetworkModule
import app.di.providers.NetworkModule2
import app.di.providers.OkhttpClientFactory
import app.di.providers.RetrofitFactory
import app.locale.preference.BasePref
import app.metrix.MetrixUserIdStore
import app.validation.PhoneNumber
import com.google.gson.Gson
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.backend.BackendServer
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
        val context = RuntimeEnvironment.getApplication()
        BasePref.appContext = context
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "d1") // set on a device
        val backend = BackendServer.start(0)
        context.getSharedPreferences("default", 0).edit().putString("CONFIGURABLE_SERVER_ADDRESS", backend.baseUrl()).commit()
        val gson = Gson()
        val accounts = AccountHelper(context, AccountManager.get(context))
        val status = UserStatusStore()
        val auth = AuthTokenInterceptorFactory.provideAuthTokenInterceptor(NetworkModule(), accounts, gson, status, context)
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
        val devices = DeviceInfoRepositoryImpl(context, 103020000, gson)
        val client = OkhttpClientFactory.provideOkhttpClient(NetworkModule2(), null, trust.trustManagers[0] as X509TrustManager,
            context, devices, auth, MetrixUserIdStore())
        val retrofit = RetrofitFactory.provideRetrofit(NetworkModule(), client, gson)
        val repository = RemoteRegistrationRepository(retrofit.create(RegistrationApi::class.java), accounts)
        val phone = PhoneNumber("09121234567")
        repository.login(Credential(phone))
        repository.confirm(phone, backend.smsCode(phone.phoneNumber), devices.deviceInfo, context.packageName)
        val users = retrofit.create(UserApi::class.java)
        val profile: suspend () -> ApiResponse<UserResponseDto> = { suspendCoroutineUninterceptedOrReturn { users.getProfile(it) } }
        assertEquals("OK", profile().result)

        okhttp3.OkHttpClient().newCall(Request.Builder().post(ByteArray(0).toRequestBody())
            .url(backend.baseUrl().replace("/api/", "/admin/tokens/${accounts.authToken}/revoke")).build()).execute().close()
        assertEquals(401, (runCatching { profile() }.exceptionOrNull() as HttpException).code())
        assertEquals(UserStatus.Loading, status.currentUserStatus)
        backend.stop()
    }
}
