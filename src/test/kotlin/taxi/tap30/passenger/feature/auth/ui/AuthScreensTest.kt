/*
 * Walks sign-up through the auth navigation graph inside a bare AppCompatActivity. Koin is started
 * with authModule, the analytics module, and a module that binds AppNetwork's retrofit, account
 * store, status source and device repository, plus a reflective UserRepository that keeps users in
 * memory. The test builds a root NavGraph that holds the inflated auth graph and a blank splash
 * destination. It then enters the phone number, the SMS code read back from the backend, and a
 * name, and waits for each destination in turn. At every step, views are read from the
 * NavHostFragment's primary navigation fragment.
 */
package taxi.tap30.passenger.feature.auth.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.account.AccountStore
import app.analytics.analyticsModule
import app.auth.UserStatusSource
import app.auth.module.authModule
import app.auth.R
import app.credit.repository.DeviceInfoRepository
import app.errors.ErrorParser
import app.loyalty.store.ProfileStore
import app.notification.interactor.ProfileUpdater
import app.notification.interactor.SaveUserUseCase
import app.resource.ids.UserRepository
import app.tracking.AnalyticsAgent
import app.ui.resultstore.ResultViewModel
import chabok.ChabokPushService
import chabok.ChabokService
import app.analytics.RideEventTracker
import testing.AppNetwork
import testing.waitFor
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.tap30.passenger.domain.entity.User
import taxi.tap30.passenger.feature.auth.widget.ConfirmCodeView

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** Sign-up from the screens: phone, SMS code, sign-up form, on to splash, against the stand-in backend. */
class AuthScreensTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())
    private val phone = "09121234567"

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        var saved: User? = null // UserRepositoryImp is not in the build yet: an in-memory store of the saved user
        // The proxy answers saveUser by keeping the user and returning true, answers loadSavedUser
        // with the last saved user or null, and returns null for every other call.
        val users = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, a ->
            when (m.name) { "saveUser" -> { saved = a[0] as User; true }; "loadSavedUser" -> saved; else -> null }
        } as UserRepository
        startKoin {
            androidContext(context)
            modules(authModule, analyticsModule(), module {
                single { net.retrofit }
                single<AccountStore> { net.accounts }
                single { users }
                single<UserStatusSource> { net.status }
                single { ErrorParser() }
                // Declared as a factory, so every lookup builds a new SaveUserUseCase over a fresh
                // ProfileStore.
                factory { SaveUserUseCase(get(), ProfileUpdater(ProfileStore())) }
                single<ChabokService> { ChabokPushService(context, null, null).apply { init() } } // PassengerApplication.onCreate inits it
                single<AnalyticsAgent> { RideEventTracker() }
                single<DeviceInfoRepository> { net.devices }
                viewModel { ResultViewModel() }
            })
        }
    }

    @After
    fun tearDown() { stopKoin(); net.stop() }

    @Test
    fun newPassengerSignsUpFromTheLoginScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // setTheme is called before setup runs onCreate.
        controller.get().setTheme(taxi.tap30.passenger.play.R.style.AppTheme)
        controller.setup()
        val act = controller.get()
        val host = NavHostFragment()
        // commitNow adds the host synchronously and makes it the primary navigation fragment, so
        // its navController is ready on the next line.
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // The root graph gives splash_nav_graph a destination, a blank Fragment, for the auth flow
        // to reach.
        val root = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply { id = 0x7f0fffff }
        val auth = nav.navInflater.inflate(R.xml.auth_nav_graph)
        root.addDestination(auth)
        root.addDestination(FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply { id = R.id.splash_nav_graph; className = Fragment::class.java.name })
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to it.
        root.startDestination = auth.id
        nav.graph = root
        // Idling runs the fragment transaction that shows the login screen.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the current screen's root view; requireView throws if that fragment has no view
        // yet.
        fun view() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

        assertEquals(R.id.login_view, nav.currentDestination?.id)
        view().findViewById<EditText>(R.id.loginEdittext).setText(phone)
        view().findViewById<View>(R.id.primaryButtonMaterialButton).performClick()
        waitFor("code screen") { nav.currentDestination?.id == R.id.confirmation_code_view }
        // The destination changes before the new fragment is primary and has a view, and view()
        // needs both, hence the two waits.
        waitFor("code view") { host.childFragmentManager.primaryNavigationFragment is ConfirmationCodeScreen && host.childFragmentManager.primaryNavigationFragment!!.view != null }

        // The code is the one the backend holds for this phone; setting it is enough to move on,
        // with no button click.
        view().findViewById<ConfirmCodeView>(R.id.confirmCodeEditText).setText(net.backend.smsCode(phone))
        waitFor("sign-up screen") { nav.currentDestination?.id == R.id.signup_view }
        waitFor("sign-up view") { host.childFragmentManager.primaryNavigationFragment is SignUpScreen && host.childFragmentManager.primaryNavigationFragment!!.view != null }

        view().findViewById<TextInputEditText>(R.id.signupNameEditText).setText("Sara")
        view().findViewById<TextInputEditText>(R.id.signupLastnameEditText).setText("Ahmadi")
        // The login and sign-up screens both use the primaryButtonMaterialButton id for their main
        // button.
        view().findViewById<View>(R.id.primaryButtonMaterialButton).performClick()
        waitFor("splash") { nav.currentDestination?.id == R.id.splash_nav_graph }
        // The account store must now report an authenticated account.
        assertTrue(net.accounts.isAuthenticated)
    }
}
