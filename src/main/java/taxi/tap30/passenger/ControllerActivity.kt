/*
 * Hosts one Conductor router in a full-screen activity so that controllers outside the main flow
 * can be opened from anywhere in the app. Callers use showController, which puts a HelpAction into
 * the "destination" extra. When the router has no root controller yet, onCreate attaches the
 * router to the container and maps that action to exactly one pushed controller. A change listener
 * closes the activity once a pop leaves the router empty, and back presses reach the router first.
 * The activity also serves as the in-ride tip view, passing most calls to the interface's default
 * implementations and closing the tip screen on destroy.
 */
package taxi.tap30.passenger

import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.feature.FeatureController
import app.di.builders.RootScopeBuilder
import app.di.component.RootComponent
import app.util.deeplink.HelpAction
import app.util.deeplink.RideState
import credit.main.CreditController
import app.ride.tip.InRideTipView
import app.locale.ThemeChangeListener
import app.navigation.pushController
import app.util.LocaleKt.localePref
import app.ui.StatusBarStyler
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.getKoin
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.ui.controller.RideHistoryController
import taxi.tap30.passenger.feature.referral.ReferralController
import taxi.tap30.passenger.feature.ride.tip.InRideTipScreen
import taxi.tap30.passenger.feature.setting.SettingsController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseActivity
import taxi.tap30.passenger.ui.controller.FullPageAnnouncementController
import taxi.tap30.passenger.ui.controller.GPSOffController
import taxi.tap30.passenger.ui.controller.HomeItemsAnnouncementController
import taxi.tap30.passenger.ui.controller.TicketMainController

/**
 * Activity responsible to interface between controllers in shared main activity and controllers missed in main flow.
 * By starting this activity with an intent you can run controllers that you can use in anywhere of the app like #GPSOffController.
 * You can start it via #ControllerActivity.showController()
 * */
@ContainerOptions(CacheImplementation.NO_CACHE)
class ControllerActivity : BaseActivity<RootComponent>(), ThemeChangeListener, InRideTipView {
    /**
     * Tip screens are hosted by this activity, so the tip defaults use it as their
     * FragmentActivity.
     */
    override fun getTipActivity(): FragmentActivity = this

    override fun attachBaseContext(context: Context?) {
        // The locale preference delegate is created here but its value is not read
        val locale by localePref()
        // The context is wrapped with ViewPump before it reaches super, so views inflated through
        // this activity's context go through ViewPump; a null context stays null.
        super.attachBaseContext(context?.let { ViewPumpContextWrapper.wrap(it) })
    }

    fun createTipScreen(rideId: RideId): BaseBottomSheetDialogFragment = InRideTipScreen.create(rideId)

    /**
     * Boxes the raw ride id string into RideId and builds an InRideTipScreen for that ride.
     */
    override fun createTipScreen_9lGXn8w(rideId: String) = createTipScreen(RideId.box_impl(rideId))

    override fun showInRideTipDialog_9lGXn8w(rideId: String) = InRideTipView.DefaultImpls.showInRideTipDialog_9lGXn8w(this, rideId)

    override fun closeTipScreen() = InRideTipView.DefaultImpls.closeTipScreen(this)

    override fun rideFinished() = InRideTipView.DefaultImpls.rideFinished(this)

    override fun injectDependencies(rootComponent: RootComponent) = rootComponent.injectTo(this)

    override fun getComponentBuilder() = RootScopeBuilder(applicationContext)

    /**
     * Assigned only in onCreate; onBackPressed checks isInitialized because a back press may
     * arrive before the assignment.
     */
    lateinit var router: Router

    private val routerChangeListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) = Unit

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            // Finishes only after a pop that leaves no target and no root controller, which means
            // the last controller was removed; otherwise the activity would stay open over an
            // empty container.
            if (to == null && !isPush && !router.hasRootController()) finish()
        }
    }

    /**
     * The Koin lookup waits until notifier is first read, and the lock makes concurrent first
     * reads resolve it once.
     */
    private val notifierLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<FeatureController>()
    }

    val notifier by notifierLazy

    /**
     * A theme change closes this activity rather than recreating it in the new theme.
     */
    override fun handleThemeChange() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is styled transparent with dark tint before super.onCreate and before the
        // layout is set.
        StatusBarStyler
            .zero(this)
            .darkStatusBarTint()
            .statusBarColor(android.R.color.transparent)
            .dawn()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_controller)
        // The saved state restores the controller stack; the intent extra is used only when no
        // root controller exists yet.
        router = Conductor.attachRouter(this, findViewById<FrameLayout>(R.id.container), savedInstanceState)
        // The safe cast yields null when the extra is missing or is not a HelpAction; the null
        // branch below then pushes nothing.
        val destination = intent?.getSerializableExtra("destination") as? HelpAction
        router.addChangeListener(routerChangeListener)

        // Each action maps to one controller. For example, Credit with a TorvaVex origin passes
        // its additionalRequiredCredit to the credit controller, while Empty and RideUtils origins
        // both get the generic credit controller.
        if (!router.hasRootController()) when (destination) {
            is HelpAction.Cancel -> pushController(GPSOffController())
            is HelpAction.Retry -> pushController(RideHistoryController.createRideHistory())
            is HelpAction.Dismiss -> pushController(HomeItemsAnnouncementController())
            is HelpAction.Start -> pushController(FullPageAnnouncementController(), FadeChangeHandler(false))
            is HelpAction.Refresh -> pushController(ReferralController())
            is HelpAction.SupportAndTicketing -> pushController(
                TicketMainController.createSupportAndTicketingController(destination.showMessages)
            )
            is HelpAction.Credit -> when (destination.creditOrigin) {
                is RideState.Empty,
                is RideState.RideUtils -> pushController(CreditController.creditControllerFromElsewhere())
                is RideState.TorvaVex -> {
                    // The branch already matched TorvaVex, so this cast holds for the same
                    // value.
                    val amount = (destination.creditOrigin as RideState.TorvaVex).additionalRequiredCredit
                    pushController(CreditController.creditControllerFromTorvaVex(amount))
                }
            }
            is HelpAction.Submit -> pushController(SettingsController())
            null -> Unit
        }
        // The notifier is attached to this activity before it is asked to show a notification
        // here.
        notifier.addToActivity(this)
        notifier.showNotification(this)
    }

    override fun onBackPressed() {
        // The router handles the back press first, for example by popping a controller; the
        // activity's default back behaviour runs only when the router does not consume it.
        if (::router.isInitialized && router.handleBack()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {

        /**
         * The HelpAction travels as a Serializable extra under "destination", the same key that
         * onCreate reads.
         */
        fun showController(context: Context, controllerDestination: HelpAction) {
            val intent = Intent(context, ControllerActivity::class.java)
                .apply {
                    putExtra("destination", controllerDestination)
                    // If a context is given instead of activity context add new task
                    if (context !is Activity) {
                        // Android needs a new task to start an activity from a non-activity
                        // context such as the application context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // An existing instance is closed and created again, so that onCreate reads the
                    // new destination.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The tip screen is closed before super.onDestroy, while the activity that hosts it still
        // exists.
        closeTipScreen()
        super.onDestroy()
    }

    /**
     * Each controller is tagged with its class's canonical name, so pushes of the same controller
     * type share one tag. Pushes fade by default.
     */
    fun pushController(controller: Controller, handler: ControllerChangeHandler = FadeChangeHandler()) {
        router.pushController(
            controller,
            handler,
            controller::class.java.canonicalName
        )
    }
}
