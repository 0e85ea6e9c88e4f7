/*
 * Hosts the signed-in passenger screen: a navigation drawer on the start edge, a NavHostFragment
 * whose starting graph is chosen at creation, and dispatch of deep links to screens. In onCreate,
 * the status bar is styled first and any push-click flag is consumed. The pending deep link is
 * then recorded in the injected DeepLinkHandler, the nav graph is built and the view models are
 * subscribed. A deep link is acted on only once LoggedInViewModel reports a user status past init,
 * and it is retried whenever the loyalty subscription fires. If the user status changes to
 * Unknown, the activity relaunches itself in a fresh task. Companion helpers build the launch
 * intents whose extras setupNavGraph and getPendingDeepLink read back.
 */
package taxi.tap30.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.map.mylocation.MyLocationComponentViewModel
import app.ui.feature.FeatureController
import app.ui.modifier.ViewModifier
import app.menu.api.MenuController
import app.ui.resultstore.ResultViewModel
import app.startup.StartupStep as AuthNavigationDestination
import app.common.resource.Empty
import app.common.resource.Resource
import app.resource.ids.FaqViewModel
import app.resource.ids.FragmentNavigator
import app.resource.ids.LoggedInViewModel
import app.resource.ids.Navigator
import app.resource.ids.AppNavigator
import app.resource.ids.ViewIds
import app.analytics.AnalyticsEvents.onPushNotificationClickedEvent
import app.analytics.EventLoggerKt.log
import app.loyalty.model.ActivityDestinationNavigator
import app.credit.CreditViewModel
import app.loyalty.viewmodel.LoyaltyViewModel
import app.profile.ProfileViewModel
import app.feature.home.announcement.AnnouncementViewModel
import app.home.origin.PassengerNavDirections
import app.ride.preview.viewmodel.TorvaVexViewModel
import app.menu.NotificationViewModel
import app.notification.Tap30NotificationBuilder as PushNotificationHandler
import app.locale.ThemeChangeListener
import app.ui.StatusBarStyler
import app.util.deeplink.DeepLinkHandler
import app.util.deeplink.MenuDestination
import app.util.deeplink.RideDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.activity.BaseActivity
import taxi.tap30.core.usecase.UserStatus
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import taxi.tap30.passenger.play.R

/**
 * Implements the MenuController calls by acting on the DrawerLayout found through
 * ViewIds.drawerLayout, always on the START edge.
 */
class MainActivity : BaseActivity(), MenuController, ThemeChangeListener {
    /**
     * Attached to this activity and asked to show its notification near the end of onCreate.
     */
    private val notificationManager by inject<FeatureController>()
    /**
     * Supplies userStatus, which gates deep-link handling, and authNavigationDestination, which
     * picks the start graph.
     */
    private val mainViewModel by viewModel<LoggedInViewModel>()
    private val menuController by viewModel<NotificationViewModel>()
    private val loyaltyViewModel by viewModel<LoyaltyViewModel>()
    private val sessionViewModel by viewModel<FaqViewModel>()
    /**
     * Holds the current deep link; handleDeepLink reports most dispatched links back to it through
     * deepLinkHandled.
     */
    private val deepLinkManager by inject<DeepLinkHandler>()
    private val layoutModifier by inject<ViewModifier>()
    private val selectionViewModel by inject<ProfileViewModel>()
    private val appRestarter by inject<AppNavigator>()
    private val deepLinkNavigator by inject<ActivityDestinationNavigator>()
    private val fragmentShower by inject<FragmentNavigator>()
    /**
     * Receives the location picked in another activity when onActivityResult sees result code
     * 2049.
     */
    private val favoriteResultHandler by viewModel<ResultViewModel>()
    private val activityUpdater by viewModel<TorvaVexViewModel>()
    private val eventViewModel by viewModel<CreditViewModel>()
    private val componentController by viewModel<MyLocationComponentViewModel>()
    private val rideEventViewModel by viewModel<AnnouncementViewModel>()

    /**
     * Last user status seen; onCreate replaces the Empty start value with the view model's current
     * status before subscribing, so only later changes are compared.
     */
    private var userStatus: Resource<UserStatus> = Empty

    /**
     * Lets the start drawer be opened again by swipe; lockMenu reverses this.
     */
    override fun unlockMenu() {
        findViewById<DrawerLayout>(ViewIds.drawerLayout)
            .setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED,
                Gravity.START
            )
    }

    /**
     * The listener is added right after closeDrawer, so callback runs when the close finishes, not
     * immediately.
     */
    override fun closeMenu(callback: (() -> Unit)?) {
        findViewById<DrawerLayout>(ViewIds.drawerLayout).let { layout ->
            layout.closeDrawer(Gravity.START)
            layout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
                override fun onDrawerOpened(drawerView: View) {}
                override fun onDrawerClosed(drawerView: View) {
                    callback?.invoke()
                    // Removing itself keeps each callback single-use; otherwise every later close
                    // would rerun old callbacks and listeners would accumulate.
                    layout.removeDrawerListener(this)
                }

                override fun onDrawerStateChanged(newState: Int) {}
            })
        }
    }

    override fun openMenu() {
        findViewById<DrawerLayout>(ViewIds.drawerLayout).openDrawer(Gravity.START)
    }

    /**
     * Restarts through AppNavigator rather than recreating only this activity.
     */
    override fun handleThemeChange() {
        appRestarter.restartApp(this)
    }

    /**
     * LOCKED_CLOSED both closes the drawer and blocks opening it by swipe.
     */
    override fun lockMenu() {
        findViewById<DrawerLayout>(ViewIds.drawerLayout)
            .setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.START
            )
    }

    /**
     * Back first closes an open drawer; normal back navigation runs only when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(ViewIds.drawerLayout).isDrawerOpen(Gravity.START)) {
            closeMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * For a running instance, only a new intent carrying a data URI is considered; intents without
     * data do nothing here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseDeepLink(intent)?.let { deepLink ->
            setIntent(null)
            // If user status is not yet past init, nothing happens now; handleCurrentDeepLink
            // later reads the link from DeepLinkHandler.
            handleDeepLinkIfReady(deepLink)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            2049 -> {
                // A missing extra or one of another type yields null through as?, and nothing is
                // forwarded.
                val result = data?.getSerializableExtra("selectedLocation") as?
                        FavoriteResultNto
                result?.let {
                    favoriteResultHandler.onResultProvided(FavoriteSelectionRequest, it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns null for a null intent or one without a data URI; otherwise it returns whatever
     * DeepLinkHandler produces for the URI.
     */
    private fun parseDeepLink(intent: Intent?): DeepLinkDefinition? {
        return intent?.data?.let { uri -> deepLinkManager.setDeepLinkByUri(uri) }
    }

    private fun observeViewModels() {
        subscribe(mainViewModel) {
        }
        // Each emission from the loyalty view model re-attempts the current deep link, so a link
        // held back earlier can run once state catches up.
        subscribe(loyaltyViewModel) {
            retryDeepLink()
        }
        // Any non-null tier upgrade opens the menu activity on the loyalty home screen.
        loyaltyViewModel.tierUpgradeLiveData.observe(this, Observer {
            it?.let {
                MenuActivity.show(this, MenuDestination.LoyaltyHomeScreen2)
            }
        })
        subscribe(sessionViewModel) {}
        subscribe(selectionViewModel) {
        }
        subscribe(eventViewModel) { }
    }

    /**
     * Reads the DESTINATION_EXTRA set by getHomeIntent or getHomeIntentForBackground; returns null
     * when the extra is absent or is not a DeepLinkDefinition.
     */
    private fun getPendingDeepLink(): DeepLinkDefinition? {
        intent?.let {
            intent.hasExtra(DESTINATION_EXTRA)
            return intent.getSerializableExtra(DESTINATION_EXTRA) as? DeepLinkDefinition
        }
        return null
    }

    override fun setIntent(newIntent: Intent?) {
        super.setIntent(newIntent)
    }

    /**
     * Does nothing when userStatus has no data or is not past init; nothing is queued here, so
     * later attempts come from handleCurrentDeepLink.
     */
    private fun handleDeepLinkIfReady(deepLinkDefinition: DeepLinkDefinition) {
        mainViewModel.currentState.userStatus.data?.let {
            if (it.isPastInit()) {
                handleDeepLink(deepLinkDefinition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyler
            .zero(this)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .dawn()

        // The layout must exist before any findViewById call below, including the drawer and nav
        // host lookups.
        setContentView(R.layout.activity_main)

        // check & remove on push notif extra
        if (intent.extras != null) {
            // The flag is removed after logging, so later reads of this intent object do not log
            // the click again.
            if (intent.extras!!.getBoolean(PushNotificationHandler.onPushNotifClickedKey)) {
                log(onPushNotificationClickedEvent)
                intent.removeExtra(PushNotificationHandler.onPushNotifClickedKey)
            }
        }

        layoutModifier.modify(findViewById(R.id.drawerLayout))

        // Taking the snapshot before subscribing means the subscription below reacts only to a
        // status different from this one.
        userStatus = mainViewModel.currentState.userStatus
        observeViewModels()
        val pendingDeepLink = getPendingDeepLink()
        // An extra from the launch intent wins over a data URI; when both are null, return@let
        // skips setDeepLink and DeepLinkHandler keeps what it had.
        pendingDeepLink.let {
            deepLinkManager.setDeepLink(it ?: parseDeepLink(intent) ?: return@let)
        }

        // Runs before the subscriptions because it reads mainViewModel's authNavigationDestination
        // and this intent's goToHome extra.
        setupNavGraph()
        subscribe(mainViewModel) {
            if (userStatus != it.userStatus) {
                userStatus = it.userStatus

                // CLEAR_TASK with NEW_TASK wipes the back stack; the new instance has no goToHome
                // extra, so its graph starts from authNavigationDestination.
                if (userStatus.data == UserStatus.Unknown) {
                    val intent = Intent(this, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                    // Finishing ensures this instance does not remain behind the relaunched one.
                    finish()
                }
            }
        }
        notificationManager.addToActivity(this)
        notificationManager.showNotification(this)

        // Runs after setDeepLink above, so a link from this launch is dispatched at once if the
        // user status is already ready.
        handleCurrentDeepLink()

        subscribe(componentController) {

        }
        // Called after subscribing, so the subscription is in place before the component is
        // reported as created.
        componentController.componentCreated(true)

        findViewById<DrawerLayout>(ViewIds.drawerLayout).addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
                override fun onDrawerStateChanged(newState: Int) {}
                override fun onDrawerOpened(drawerView: View) {
                    // Fires on every drawer opening, however it was opened.
                    menuController.menuOpened()
                }

                override fun onDrawerClosed(drawerView: View) {}
            })

        subscribe(rideEventViewModel) {
        }
    }

    /**
     * The unchecked cast requires nav_host_fragment in activity_main to be a NavHostFragment; any
     * other type throws.
     */
    private fun setupNavGraph() {
        val fragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        val navController = fragment.navController

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.main_nav_graph)
        val intent = this.intent
        // goToHome wins over the startup step; for example, getHomeIntent with its default true
        // starts at home_nav_graph even when the step is AUTH.
        if (intent != null && intent.getBooleanExtra(GO_TO_HOME_PARAM, false)) {
            graph.startDestination = R.id.home_nav_graph
            // Removes the flag so this intent object does not force home again.
            this.intent?.removeExtra(GO_TO_HOME_PARAM)
        } else {
            // Exhaustive over the two startup steps: SPLASH maps to splash_nav_graph and AUTH to
            // auth_nav_graph.
            graph.startDestination = when (mainViewModel.currentState.authNavigationDestination) {
                AuthNavigationDestination.SPLASH -> R.id.splash_nav_graph
                AuthNavigationDestination.AUTH -> R.id.auth_nav_graph
            }
        }

        // Setting the graph on the NavController makes it navigate to the chosen start
        // destination.
        navController.graph = graph
    }

    companion object {
        private const val GO_TO_HOME_PARAM = "goToHome"
        private const val DESTINATION_EXTRA = "DESTINATION_EXTRA"

        /**
         * Starts with no extras, so the graph start falls back to authNavigationDestination and no
         * pending deep link is read.
         */
        fun startApp(activity: Activity, creator: Bundle?) {
            Intent(
                activity,
                MainActivity::class.java
            )
                .run {
                    activity.startActivity(this)
                }
        }

        /**
         * With the default goToHome of false, this behaves like startApp, because getBooleanExtra
         * then reads false.
         */
        fun startHome(
            activity: Activity,
            creator: Bundle?,
            goToHome: Boolean = false
        ) {
            Intent(
                activity,
                MainActivity::class.java
            ).apply {
                putExtra(GO_TO_HOME_PARAM, goToHome)
            }.run {
                activity.startActivity(this)
            }
        }

        /**
         * Returns the intent without starting it; the default goToHome of true makes onCreate
         * store the link and start at home_nav_graph.
         */
        fun getHomeIntent(activity: Activity, deepLinkDefinition: DeepLinkDefinition, goToHome: Boolean = true) =
            Intent(activity, MainActivity::class.java).apply {
                putExtra(DESTINATION_EXTRA, deepLinkDefinition)
                putExtra(GO_TO_HOME_PARAM, goToHome)
            }

        /**
         * Takes a Context instead of an Activity and defaults goToHome to false, so the graph
         * start follows the startup step.
         */
        fun getHomeIntentForBackground(
            context: Context,
            deepLinkDefinition: DeepLinkDefinition,
            goToHome: Boolean = false
        ) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(DESTINATION_EXTRA, deepLinkDefinition)
                putExtra(GO_TO_HOME_PARAM, goToHome)
            }
    }

    /**
     * Dispatches whatever DeepLinkHandler currently holds; a null link is ignored.
     */
    private fun handleCurrentDeepLink() {
        deepLinkManager.currentDeepLink()?.let {
            handleDeepLinkIfReady(it)
        }
    }

    private fun retryDeepLink() {
        handleCurrentDeepLink()
    }

    /**
     * Chat, carpool ticket and Destination links are passed to deepLinkHandled after navigating;
     * RideLocationsSelected and Home links are not passed to it here.
     */
    private fun handleDeepLink(deepLinkDefinition: DeepLinkDefinition) {
        if (deepLinkDefinition is DeepLinkDefinition.RideLocationsSelected) {
            handleSelectedLocations(deepLinkDefinition, supportFragmentManager.primaryNavigationFragment)
        } else if (deepLinkDefinition is DeepLinkDefinition.RideChat) {
            fragmentShower.showFragment(
                this,
                RideDestination.RideChat(
                    RideId.box_impl(deepLinkDefinition.rideId),
                    deepLinkDefinition.chatRoomId,
                    deepLinkDefinition.phoneNumber,
                    deepLinkDefinition.title,
                    deepLinkDefinition.description,
                    deepLinkDefinition.plateNumber
                )
            )
            deepLinkManager.deepLinkHandled(deepLinkDefinition)
        } else if (deepLinkDefinition is DeepLinkDefinition.CarpoolTicketTransactionInfo) {
            // Sets the bank activity state to NoBankActivity before the transaction screen is
            // shown.
            activityUpdater.activityUpdate(TorvaVexViewModel.BankActivity.NoBankActivity.INSTANCE)
            fragmentShower.showFragment(
                this, RideDestination.CarpoolTicketTransaction(deepLinkDefinition.transactionId)
            )
            deepLinkManager.deepLinkHandled(deepLinkDefinition)
        } else if (deepLinkDefinition is DeepLinkDefinition.Home) {
            // the home deep link needs no navigation here
        } else if (deepLinkDefinition is DeepLinkDefinition.Destination) {
            deepLinkDestinationNavigate(deepLinkDefinition)
            deepLinkManager.deepLinkHandled(deepLinkDefinition)
        }
    }

    private fun deepLinkDestinationNavigate(deepLinkDefinition: DeepLinkDefinition.Destination) {
        deepLinkNavigator.navigate(this, deepLinkDefinition.deepLinkDestination.destination)
    }

    private fun handleSelectedLocations(
        deepLinkDefinition: DeepLinkDefinition.RideLocationsSelected,
        primaryFragment: Fragment?
    ) {
        // The navigator is the primary navigation child of the current primary fragment; if that
        // fragment is missing or is not a Navigator, the link is dropped silently.
        val navigator =
            (primaryFragment?.childFragmentManager?.primaryNavigationFragment as? Navigator)
                ?: return

        // Origin plus at least one destination goes to ride preview; origin with an empty list
        // goes to destination selection; a null origin matches neither branch and does nothing.
        when {
            deepLinkDefinition.origin != null && deepLinkDefinition.destinations.isNotEmpty() -> {
                navigateToPreviewRide(deepLinkDefinition, navigator)
            }

            deepLinkDefinition.origin != null -> {
                navigateToDestinationSelection(deepLinkDefinition, navigator)
            }
        }
    }

    /**
     * The !! on origin holds because this is reached only from the branch that checked origin for
     * null; each destination is converted in order.
     */
    private fun navigateToPreviewRide(
        deepLinkDefinition: DeepLinkDefinition.RideLocationsSelected,
        navigator: Navigator
    ) {
        // navigate to preview ride with selected locations
        navigator.navigate(
            PassengerNavDirections.actionToTorvaVexView(
                param = TorvaVexRequestData(
                    origin = deepLinkDefinition.origin!!.toLocation(),
                    destinations = deepLinkDefinition.destinations.map { d -> d.toLocation() },
                    serviceKey = deepLinkDefinition.serviceKey,
                    waitingTime = deepLinkDefinition.waitingTime,
                    hasReturn = deepLinkDefinition.hasReturn
                )
            )
        )
    }

    /**
     * Reached only when destinations is empty, so the mapped list passed on is empty while origin
     * is set.
     */
    private fun navigateToDestinationSelection(
        deepLinkDefinition: DeepLinkDefinition.RideLocationsSelected,
        navigator: Navigator
    ) {
        // navigate to destination selection (only origin selected)
        navigator.navigate(
            PassengerNavDirections.actionGlobalDestinationSelectionView(
                null,
                null,
                DestinationScreenParams(
                    origin = deepLinkDefinition.origin!!.toLocation(),
                    destinations = deepLinkDefinition.destinations.map { it.toLocation() },
                    waitingTime = deepLinkDefinition.waitingTime,
                    hasReturn = deepLinkDefinition.hasReturn
                ),
                null
            )
        )
    }
}
