package testing

import android.accounts.AccountManager
import android.app.Application
import android.provider.Settings
import app.account.AccountHelper
import app.auth.UserStatusStore
import app.auth.Credential
import app.auth.RegistrationApi
import app.auth.RemoteRegistrationRepository
import app.data.repository.DeviceInfoRepositoryImpl
import app.di.providers.AuthTokenInterceptorFactory
import app.di.providers.ApiModule
import app.di.providers.NetworkModule
import app.di.providers.OkhttpClientFactory
import app.di.providers.RetrofitFactory
import app.locale.preference.BasePref
import app.metrix.MetrixUserIdStore
import app.validation.PhoneNumber
import com.google.gson.Gson
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import stubs.backend.BackendServer

/**
 * The app's own HTTP stack (its ApiModule and NetworkModule providers: auth-token and agent headers) pointed at the
 * stand-in backend through the server-address setting, as the app's Dagger graph builds it.
 */
class AppNetwork(val context: Application) {
    val backend: BackendServer = BackendServer.start(0)
    val gson = Gson()
    val accounts: AccountHelper
    val status = UserStatusStore()
    val devices: DeviceInfoRepositoryImpl
    val retrofit: Retrofit

    init {
        BasePref.appContext = context // what PassengerApplication.attachBaseContext does through BasePref.init
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "d1") // set on a device
        context.getSharedPreferences("default", 0).edit().putString("CONFIGURABLE_SERVER_ADDRESS", backend.baseUrl()).commit()
        accounts = AccountHelper(context, AccountManager.get(context))
        devices = DeviceInfoRepositoryImpl(context, 103020000, gson)
        val auth = AuthTokenInterceptorFactory.provideAuthTokenInterceptor(ApiModule(), accounts, gson, status, context)
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
        val client = OkhttpClientFactory.provideOkhttpClient(NetworkModule(), null, trust.trustManagers[0] as X509TrustManager,
            context, devices, auth, MetrixUserIdStore())
        retrofit = RetrofitFactory.provideRetrofit(ApiModule(), client, gson)
    }

    val registration by lazy { RemoteRegistrationRepository(retrofit.create(RegistrationApi::class.java), accounts) }

    /** Signs in through the app's repository with the code the stand-in sent. */
    suspend fun signIn(phone: String) {
        registration.login(Credential(PhoneNumber(phone)))
        registration.confirm(PhoneNumber(phone), backend.smsCode(phone), devices.deviceInfo, context.packageName)
    }

    /** Calls one of the stand-in's admin endpoints (e.g. "tokens/T/revoke"). */
    fun admin(path: String, json: String = "{}") = okhttp3.OkHttpClient().newCall(Request.Builder()
        .url(backend.baseUrl().replace("/api/", "/admin/$path")).post(json.toByteArray().toRequestBody()).build()).execute().use { it.body!!.string() }

    fun stop() = backend.stop()
}
