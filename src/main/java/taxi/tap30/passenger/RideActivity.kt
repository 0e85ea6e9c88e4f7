/*
 * Activity that attaches a Conductor router to its container. It roots the router with either a
 * controller built by createBrateNor from a passed ride, or the ride controller. It serves as
 * InRideTipView and MenuController for those controllers. Tip calls forward to the interface
 * defaults, and menu calls drive the DrawerLayout and tell NotificationViewModel when it opens.
 * Back presses close the drawer first, then go to the router, then to the system.
 */
package taxi.tap30.passenger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import app.ride.tip.InRideTipView
import app.di.builders.RootScopeBuilder
import app.di.component.RootComponent
import app.menu.NotificationViewModel
import app.menu.api.MenuController
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.feature.ride.tip.InRideTipScreen
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseActivity
import taxi.tap30.passenger.ui.controller.LoggedInController

/** Hosts the ride's Conductor controllers: finding a driver, then the ride and its rating; the app's drawer menu opens over them. */
@ContainerOptions(CacheImplementation.NO_CACHE)
class RideActivity : BaseActivity<RootComponent>(), InRideTipView, MenuController {
    /**
     * Must be non-null by the time the router attaches in onCreate, or the !! there throws.
     */
    @JvmField
    var container: ConstraintLayout? = null

    /**
     * Assigned in onCreate; onBackPressed checks isInitialized before using it.
     */
    lateinit var router: Router

    /**
     * Resolved lazily from Koin on first use, in openMenu.
     */
    private val menuState by viewModel<NotificationViewModel>()
    /**
     * Looked up again on each access, not cached.
     */
    private val drawer get() = findViewById<DrawerLayout>(R.id.drawerLayout)

    override fun injectDependencies(rootComponent: RootComponent) = rootComponent.injectTo(this)

    override fun getComponentBuilder() = RootScopeBuilder(applicationContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride)
        RideActivity_ViewBinding(this)
        router = Conductor.attachRouter(this, container!!, null)
        // as? gives null for a missing or non-Ride extra, and null selects the ride controller.
        val ride = intent.getSerializableExtra(RIDE) as? Ride
        // Only roots an empty router, so an existing controller stack is kept. NEAR_DRIVERS falls
        // back to -1 when the extra is absent.
        if (!router.hasRootController()) router.setRoot(
            RouterTransaction.with(
                if (ride != null) LoggedInController.createBrateNor(ride, intent.getIntExtra(NEAR_DRIVERS, -1))
                else LoggedInController.createRideController()
            )
        )
    }

    // The ride screen's tip sheet (InRideController.showTipDialog) opens over this activity.
    override fun getTipActivity(): FragmentActivity = this
    /**
     * Wraps the raw id in RideId before building the tip sheet.
     */
    override fun createTipScreen_9lGXn8w(rideId: String): BaseBottomSheetDialogFragment = InRideTipScreen.create(RideId.box_impl(rideId))
    /**
     * These forward to the interface's default implementations, with this activity as the
     * receiver.
     */
    override fun showInRideTipDialog_9lGXn8w(rideId: String) = InRideTipView.DefaultImpls.showInRideTipDialog_9lGXn8w(this, rideId)
    override fun closeTipScreen() = InRideTipView.DefaultImpls.closeTipScreen(this)
    override fun rideFinished() = InRideTipView.DefaultImpls.rideFinished(this)

    // The drawer menu as MainActivity's: the ride screen unlocks and opens it, rating locks it.
    override fun lockMenu() = drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START)
    override fun unlockMenu() = drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START)

    /**
     * The view model is told before the drawer opens.
     */
    override fun openMenu() {
        menuState.menuOpened()
        drawer.openDrawer(Gravity.START)
    }

    /** A row's screen opens once the drawer has closed. */
    override fun closeMenu(onClose: (() -> Unit)?) {
        drawer.closeDrawer(Gravity.START)
        // The listener is added per call and removes itself on the first close, so onClose runs
        // once and listeners do not pile up.
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                drawer.removeDrawerListener(this)
                onClose?.invoke()
            }
        })
    }

    override fun onBackPressed() {
        // An open drawer takes the back press and closes with no callback.
        if (drawer.isDrawerOpen(Gravity.START)) return closeMenu()
        // The lateinit check guards a back press before onCreate has assigned the router.
        // handleBack returns true when the router consumed back.
        if (::router.isInitialized && router.handleBack()) return
        super.onBackPressed()
    }

    companion object {
        private const val RIDE = "ride"
        private const val NEAR_DRIVERS = "nearDrivers"

        /**
         * The Ride goes in as a Serializable extra, which matches getSerializableExtra in
         * onCreate.
         */
        fun createForBrateNor(context: Context, ride: Ride, nearDrivers: Int): Intent =
            Intent(context, RideActivity::class.java).putExtra(RIDE, ride).putExtra(NEAR_DRIVERS, nearDrivers)

        /**
         * Carries no extras, so onCreate roots the router with the ride controller.
         */
        fun createForUntippedRide(context: Context): Intent = Intent(context, RideActivity::class.java)
    }
}
