/*
 * Opens the one menu screen named by a MenuDestination that arrives in the launch intent.
 * Destinations that belong to ControllerActivity are handed over to it, and then this activity
 * finishes at once. All other destinations load a layout that holds a NavHostFragment. That host's
 * graph is then replaced: a navigation resource is inflated and the wanted screen is set as its
 * start, optionally with arguments. Most branches log an analytics event first. The activity is
 * started for a result under REQ_MENU, and it closes whenever a REQ_MENU result comes back to it.
 */
package taxi.tap30.passenger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.resource.ids.RewardNavigator
import app.resource.ids.SafetyViewModel
import app.analytics.EventLoggerKt.log
import app.analytics.AnalyticsEvents.selectMenuCreditEvent
import app.analytics.AnalyticsEvents.selectMenuDriverReferralEvent
import app.analytics.AnalyticsEvents.selectMenuFavoriteListEvent
import app.analytics.AnalyticsEvents.selectMenuGiftEvent
import app.analytics.AnalyticsEvents.selectMenuInboxEvent
import app.analytics.AnalyticsEvents.selectMenuPassengerReferralEvent
import app.analytics.AnalyticsEvents.selectMenuProfileEvent
import app.analytics.AnalyticsEvents.selectMenuRideHistoryEvent
import app.analytics.AnalyticsEvents.selectMenuSafetyEvent
import app.analytics.AnalyticsEvents.selectMenuSupportEvent
import app.util.deeplink.HelpAction
import app.util.deeplink.MenuDestination
import app.util.deeplink.RideState
import app.inbox.navigation.InboxMessageDetailsScreenArgs
import app.loyalty.nav.LoyaltyHomeLoadingScreenArgs
import app.ui.StatusBarStyler
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.activity.BaseActivity
import taxi.tap30.passenger.feature.loyalty.ui.controller.LoyaltyHomeScreen
import taxi.tap30.passenger.play.R

/**
 * Activity for showing menu screens to user.
 */
class MenuActivity : BaseActivity(), RewardNavigator {

    /**
     * Resolved lazily through Koin and scoped to this activity. openSafetyNavGraph reads its
     * current safetyVersion to choose a graph.
     */
    private val viewModel by viewModel<SafetyViewModel>()

    /**
     * Assigned in onCreate only for fragment destinations. openReward and both navigate helpers
     * use it, so calling them for any other destination throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Returns false for the six destinations that onCreate forwards to ControllerActivity, so no
     * layout or nav host is set up for them. Every other MenuDestination subtype counts as a
     * fragment destination and gets the nav host.
     */
    private fun isFragmentDestination(destination: MenuDestination) = when (destination) {
        is MenuDestination.CreditScreen,
        is MenuDestination.RideHistoryScreen,
        is MenuDestination.SettingScreen,
        is MenuDestination.SupportScreen,
        is MenuDestination.ReferPassengerScreen,
        is MenuDestination.DeepLinkDestination -> false
        else -> true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing or is not a MenuDestination; show writes it under the
        // same key.
        val destination = intent.getSerializableExtra(EXTRA_MENU_DESTINATION) as MenuDestination
        // This must run before the when below, because the navigate helpers need navController to
        // be set.
        if (isFragmentDestination(destination)) {
            setContentView(R.layout.activity_menu)
            StatusBarStyler.zero(this)
                .darkStatusBarTint()
                .statusBarColor(android.R.color.white)
                .dawn()
            val navHost = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = navHost.navController
        }
        viewModel.observe(this) {}
        when (destination) {
            is MenuDestination.DeepLinkDestination,
            is MenuDestination.CreditScreen -> {
                log(selectMenuCreditEvent)
                ControllerActivity.showController(this, HelpAction.Credit(RideState.Empty))
                // Finishing right after the hand-off keeps this otherwise empty activity off the
                // back stack.
                finish()
            }
            is MenuDestination.RedeemScreen,
            is MenuDestination.AdventureScreen -> {
                log(selectMenuGiftEvent)
                navigateWithGraph(R.id.reward_nav_graph)
            }
            is MenuDestination.RideHistoryScreen -> {
                log(selectMenuRideHistoryEvent)
                ControllerActivity.showController(this, HelpAction.Retry)
                finish()
            }
            is MenuDestination.SafetyScreen -> {
                log(selectMenuSafetyEvent)
                openSafetyNavGraph()
            }
            is MenuDestination.SettingScreen -> {
                ControllerActivity.showController(this, HelpAction.Submit)
                finish()
            }
            is MenuDestination.SupportScreen -> {
                log(selectMenuSupportEvent)
                ControllerActivity.showController(
                    this,
                    HelpAction.SupportAndTicketing(destination.hasUnreadCount)
                )
                finish()
            }
            is MenuDestination.ProfileScreen -> {
                log(selectMenuProfileEvent)
                navigateWithGraph(R.id.profile_nav_graph)
            }
            is MenuDestination.HomeDestination -> {
                log(selectMenuInboxEvent)
                navigateWithGraph(R.id.inbox_nav_graph)
            }
            is MenuDestination.InboxMessageScreen -> {
                // Starts the inbox graph directly at the details screen and passes the message id,
                // through the generated args bundle, to that start destination.
                navigateWithGraph(R.id.inboxDetailsScreen, InboxMessageDetailsScreenArgs(destination.id).toBundle(), R.navigation.inbox_nav_graph)
            }
            is MenuDestination.ReferPassengerScreen -> {
                log(selectMenuPassengerReferralEvent)
                ControllerActivity.showController(this, HelpAction.Refresh)
                finish()
            }
            is MenuDestination.ReferDriverScreen -> {
                log(selectMenuDriverReferralEvent)
                navigateWithGraph(R.id.driver_referral_nav_graph)
            }
            is MenuDestination.LoyaltyHomeScreen2 ->
                navigateWithGraph(
                    R.id.loyalty_nav_graph,
                    LoyaltyHomeLoadingScreenArgs(LoyaltyHomeScreen.getLoyaltyDeepLinkData(MenuDestination.LoyaltyHomeScreen2)).toBundle()
                )
            is MenuDestination.LoyaltyPurchasedListScreen ->
                navigateWithGraph(
                    R.id.loyalty_nav_graph,
                    LoyaltyHomeLoadingScreenArgs(LoyaltyHomeScreen.getLoyaltyDeepLinkData(MenuDestination.LoyaltyPurchasedListScreen)).toBundle()
                )
            is MenuDestination.LoyaltyStoreScreen ->
                navigateWithGraph(
                    R.id.loyalty_nav_graph,
                    LoyaltyHomeLoadingScreenArgs(LoyaltyHomeScreen.getLoyaltyDeepLinkData(MenuDestination.LoyaltyStoreScreen)).toBundle()
                )
            is MenuDestination.FavoriteScreen -> {
                log(selectMenuFavoriteListEvent)
                // Favorites are part of the ride request graph, so that graph is loaded with
                // favoriteScreen as its start and without arguments.
                navigateToRideRequestStart(R.id.favoriteScreen)
            }
            is MenuDestination.FavoriteMapScreen -> {
                log(selectMenuFavoriteListEvent)
                navigateWithGraph(R.id.favorite_map_screen, navGraph = R.navigation.favorite_nav_graph)
            }
        }
    }

    private fun openSafetyNavGraph() {
        // If safetyVersion has no value yet, or holds a version other than V1 or V2, no graph is
        // set here.
        viewModel.safetyVersion.value?.let { safetyVersion ->
            when (safetyVersion) {
                SafetyViewModel.SafetyVersion.V1 -> navigateWithGraph(R.id.article_nav_graph)
                SafetyViewModel.SafetyVersion.V2 -> navigateWithGraph(R.id.safety_v2_nav_graph)
                else -> return
            }
        }
    }

    override fun openReward() {
        // Resolves R.id.openReward against the graph currently set on navController.
        navController.navigate(R.id.openReward)
    }

    private fun navigateToRideRequestStart(@IdRes start: Int) {
        // Inflates a fresh copy of the graph so that the start override changes only this
        // instance, then installs it in place of the current graph.
        val graph = navController.navInflater.inflate(R.navigation.ride_request_nav_graph)
        with(graph) { startDestination = start }
        navController.graph = graph
    }

    private fun navigateWithGraph(
        @IdRes start: Int,
        args: Bundle? = null,
        @NavigationRes navGraph: Int = R.navigation.application_nav_graph
    ) {
        // A new graph is inflated on every call. setGraph then shows start, passing args to it.
        // start must be a destination in navGraph. For example,
        // navigateWithGraph(R.id.profile_nav_graph) inflates application_nav_graph and starts at
        // its profile_nav_graph node.
        val graph = navController.navInflater.inflate(navGraph)
        with(graph) { startDestination = start }
        navController.setGraph(graph, args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_MENU) {
            // 2049 is the only result code passed back to this activity's caller, together with
            // its data. For any other code the activity still finishes, but without setting a
            // result.
            if (resultCode == 2049) {
                setResult(2049, data)
            }
            finish()
        }
    }

    companion object {
        /**
         * Launches menu with [menuDestination].
         */
        fun show(activity: Activity, menuDestination: MenuDestination) {
            val intent = Intent(activity, MenuActivity::class.java)
            intent.putExtra(EXTRA_MENU_DESTINATION, menuDestination)
            // If a MenuActivity already exists in the task, it is brought forward instead of
            // created. In that case onCreate does not run, so the new destination extra is not
            // read.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Started for a result under REQ_MENU, so the caller receives the 2049 result that
            // onActivityResult forwards.
            activity.startActivityForResult(intent, REQ_MENU)
        }
    }
}

/**
 * Intent key shared by show, which writes the destination, and onCreate, which reads it.
 */
const val EXTRA_MENU_DESTINATION = "menu_destination"
/**
 * Request code used both to launch this activity and to pick out the results that onActivityResult
 * reacts to.
 */
const val REQ_MENU = 2050
