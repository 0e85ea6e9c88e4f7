/*
 * Runs the credit screen end to end. The user is signed in, an admin call sets the server credit
 * to 25000, and Koin is started with creditModule plus a module that binds the real retrofit,
 * credit use case and one shared PaymentStore. CreditController is then set as the root of a
 * Conductor router in an AppCompatActivity. The test waits for the view and the suggested amounts
 * row, clicks the first CreditButton, and checks the amount input and the pay button. The file
 * also defines absent, a java.lang.reflect.Proxy over interface T: the named method returns the
 * given answer, hashCode and equals go by identity, and every other method returns null, which
 * cannot satisfy a method with a primitive return type.
 */
package credit.main

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import app.common.dispatch.DispatcherProvider
import app.credit.CreditSaver
import app.credit.GetCreditUseCase
import app.credit.PaymentCreditStore
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.credit.creditModule
import app.data.repository.CreditRepositoryImpl
import app.datastore.ride.TippingStore
import app.datastore.ride.completion.RideCompletionHandler
import app.errors.ErrorParser
import app.locale.preference.BasePref
import app.loyalty.model.ScreenNavigator
import app.loyalty.store.PaymentStore
import app.rx.RideStream
import app.tracking.AnalyticsAgent
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import core.coroutine.CoroutineDispatchers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.api.CreditApi
import taxi.tap30.core.ui.CreditButton
import taxi.tap30.core.ui.CreditIncreaseAmount
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.feature.credit.main.CreditEditText
import taxi.tap30.passenger.play.R
import testing.AppNetwork
import testing.waitFor

/** A collaborator the test does not reach: every call answers null (no ride, no tip, no config), except [method], which answers [answer]. */
internal inline fun <reified T> absent(method: String = "", answer: Any? = null): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { p, m, a ->
    when (m.name) { method -> answer; "hashCode" -> System.identityHashCode(p); "equals" -> p === a?.get(0); "toString" -> "absent"; else -> null }
} as T

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** The credit screen shows the server's balance and suggested charges; a suggestion fills the amount and arms the pay button. */
class CreditScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each method, so each test gets its own AppNetwork, and
     * tearDown stops it.
     */
    private val net = AppNetwork(context)

    @After
    fun tearDown() { stopKoin(); net.stop() }

    @Test
    fun balanceAndSuggestedChargeArmThePayButton() {
        // Sign-in runs inside runBlocking, so it has finished before the credit is set and the
        // screen is built.
        runBlocking { net.signIn("09121234567") }
        // The server-side credit is set before the screen asks for it.
        net.admin("users/1/credit", """{"amount": 25000}""")
        val store = PaymentStore()
        // creditModule brings the screen's own bindings, and the inline module binds the rest of
        // what it is built from.
        startKoin {
            androidContext(context)
            modules(creditModule, module {
                single { net.retrofit }
                // The same store object backs both PaymentCreditStore and the CreditSaver below.
                single<PaymentCreditStore> { store }
                // The credit use case calls the real CreditApi over net.retrofit, which is how the
                // credit set above reaches the screen.
                single { GetCreditUseCase(CreditRepositoryImpl(net.retrofit.create(CreditApi::class.java)), CreditSaver(store)) }
                // Any call to the ride completion coroutine fails with the message "no ride".
                single<RideCompletionHandler> { object : RideCompletionHandler() { override suspend fun coroutine(input: Unit) = error("no ride") } }
                // Trampoline schedulers run RxJava work on the calling thread.
                single { RideStream(UseCaseExecutorProvider { Schedulers.trampoline() }, PostExecutionProvider { Schedulers.trampoline() }) }
                single { ErrorParser() }
                single<DispatcherProvider> { CoroutineDispatchers.coroutineDispatcherProvider() }
                // These five collaborators come from absent, so each of their calls returns null.
                single { absent<RideRepository>() }
                single { absent<TippingStore>() }
                single { absent<AppConfigRepository>() }
                single { absent<AnalyticsAgent>() }
                single { absent<ScreenNavigator>() }
            })
        }
        // setTheme is called on the activity before setup runs onCreate, so the themed views used
        // later get the app theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // BasePref.appContext is a static field, and it is assigned here before the screen is
        // shown.
        BasePref.appContext = activity.applicationContext
        val router = Conductor.attachRouter(activity, FrameLayout(activity).also { activity.setContentView(it) }, null)
        router.setRoot(RouterTransaction.with(CreditController.creditControllerFromElsewhere()))
        lateinit var view: View
        // The controller's view exists only after the router has pushed and inflated it, and the
        // lambda also stores it in view.
        waitFor("credit screen") { router.backstack.lastOrNull()?.controller?.view?.also { view = it } != null }
        val row = view.findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow)
        // Once the row is visible, the test reads the balance text, which must not be empty.
        waitFor("balance") { row.visibility == View.VISIBLE }
        assertTrue(view.findViewById<TextView>(R.id.creditCurrentCreditAmount).text.isNotEmpty())
        // The cast means the row's first child must be a CreditButton.
        val first = row.getChildAt(0) as CreditButton
        first.performClick()
        // The click must write the button's amount into the input at once, with no wait.
        assertEquals(first.amount, view.findViewById<CreditEditText>(R.id.creditAmountInput).textValue)
        // After that fill, the pay button must be enabled.
        assertTrue(view.findViewById<PrimaryButton>(R.id.creditPayButton).isEnabled)
    }
}
