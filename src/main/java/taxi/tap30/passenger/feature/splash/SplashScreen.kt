/*
 * Drives the splash UI from two streams in SplashViewModel and hands control to the next screen.
 * observeSplashState runs once from onCreate. It asks the location view model to refresh, then
 * subscribes to the splash resource state to switch between an animated idle view, an error view
 * with retry and dial buttons, a blocked-user view and the terms screen. It also observes
 * destinationLiveData to navigate inside the graph or to start another activity. showErrorState
 * and showBlockedUser share the error container, lottie view and title, so whichever runs last
 * decides what is visible.
 */
package taxi.tap30.passenger.feature.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.splash_screen.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.api.NetworkError
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.common.resource.Empty
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.resource.ids.DriverSearchNavigator
import app.resource.ids.AppNavigator as EndRideTipNavigator
import app.resource.ids.RatingNavigator
import app.resource.ids.RideNavigator
import app.analytics.EventLoggerKt.log
import app.splash.RideEffect
import app.splash.SplashDirections
import app.splash.SplashEvents.connectionErrorObpEvent as splashOBPClickedEvent
import app.splash.SplashEvents.connectionErrorRetryEvent as splashConnectionErrorRetryEvent
import app.splash.SplashEvents.connectionErrorViewEvent
import app.splash.SplashViewModel
import app.util.deeplink.DeepLinkHandler
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import app.common.base.startActivityIfExists
import app.ui.StatusBarStyler
import app.ui.openUrl
import taxi.tap30.passenger.play.R
import app.map.mylocation.MyLocationComponentViewModel
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.invisible
import taxi.tap30.shared.ui.view.visible

/**
 * Splash screen: loads the passenger's state and routes to the next destination.
 */
class SplashScreen : BaseFragment() {

    /**
     * Navigators are resolved lazily through Koin, on their first use in the destination handling
     * below.
     */
    val rideNavigator: RideNavigator by inject()
    val endRideTipNavigator: EndRideTipNavigator by inject()
    val brateNorNavigator: DriverSearchNavigator by inject()
    val rateNavigator: RatingNavigator by inject()
    /**
     * splashViewModel feeds both observed streams; locationViewModel is only asked to update the
     * location before subscribing.
     */
    val splashViewModel: SplashViewModel by viewModel()
    val locationViewModel: MyLocationComponentViewModel by viewModel()
    val deepLinkHolder: DeepLinkHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriptions are registered once per fragment instance; destinationLiveData uses the
        // fragment as lifecycle owner, so its values arrive only while the fragment is at least
        // started.
        observeSplashState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Transparent, translucent status bar with a dark tint; applyTopMargin below returns false
        // to match this layout.
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .dawn()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Represents layout Id
     */
    override val layoutId: Int = R.layout.splash_screen

    /**
     * Shows an error with a retry button and a button to call support.
     */
    fun showErrorState(
        title: String = getString(R.string.splash_connection_error_title),
        message: String = getString(R.string.splash_connection_error)
    ) {
        // The block container is hidden and the OBP container shown, so retry and dial are offered
        // here, unlike the blocked view.
        splashBlockContainer.gone()
        splashOBPContainer.visible()
        splashTAPSITitle.gone()
        splashErrorContainer.visible()
        splashErrorTitle.text = title
        splashErrorDescription.text = message
        // The lottie is paused and rewound to its start, so the Idle branch's playAnimation begins
        // from the first frame.
        splashLottie.pauseAnimation()
        splashLottie.progress = 0F
        // setOnClickListener replaces any earlier listener, so repeated errors don't stack
        // handlers; retry hands control back to the view model, whose next state re-enters the
        // subscribe callback.
        splashRetryButton.setOnClickListener {
            splashViewModel.retry()
            log(splashConnectionErrorRetryEvent)
        }
        splashOBPButton.setOnClickListener {
            callOBP()
            log(splashOBPClickedEvent)
        }
        // Logged on every display, including the Google Play update message routed here from the
        // destination observer.
        log(connectionErrorViewEvent)
    }

    fun callOBP() {
        // ACTION_DIAL opens the dialer with the number prefilled and does not place the call;
        // nothing happens if the fragment has no context.
        context?.startActivityIfExists(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.OBP_phone_number))
            )
        )
    }

    /**
     * The user has been blocked by the backend, so an error state with call support is shown.
     * The message of [userBlockType] is shown as the description.
     */
    fun showBlockedUser(userBlockType: NetworkError.UserBlockType) {
        // Both the block and error containers are shown but the OBP container is hidden, so call
        // support is the only action; the title is made invisible rather than gone, keeping its
        // layout space, and no view event is logged.
        splashBlockContainer.visible()
        splashErrorContainer.visible()
        splashTAPSITitle.invisible()
        splashOBPContainer.gone()
        splashLottie.pauseAnimation()
        splashLottie.progress = 0F
        splashErrorTitle.text = getString(R.string.splash_blockeduser)
        splashErrorDescription.text = userBlockType.message
        splashCallSupportButton.text = getString(R.string.call_support)
        splashCallSupportButton.setOnClickListener {
            callOBP()
        }
    }

    /**
     * Observes the splash state and the destination the user should be routed to.
     * @see SplashViewModel
     */
    fun observeSplashState() {
        locationViewModel.updateMyLocation()
        splashViewModel.subscribe {
            // Success carries a SplashState; Idle plays the animation and hides every error view;
            // Empty changes nothing; Failure shows the error view.
            when (val splashState = it.splashState) {
                is Success -> {
                    // Loading and Checking leave whatever view is currently shown untouched.
                    when (val splashResult = splashState.data) {
                        is SplashViewModel.SplashState.Loading, is SplashViewModel.SplashState.Checking -> {
                        }
                        is SplashViewModel.SplashState.UserBlocked -> showBlockedUser(splashResult.userBlockType)
                        is SplashViewModel.SplashState.Error -> showErrorState()
                        is SplashViewModel.SplashState.NeedsTacApprove -> {
                            // The terms url, text and version become arguments of the terms
                            // destination.
                            val tacInfo = (splashState.data as SplashViewModel.SplashState.NeedsTacApprove).info
                            findNavController().navigate(
                                SplashDirections.actionSplashToTac(
                                    tacInfo.url,
                                    tacInfo.text,
                                    tacInfo.version
                                )
                            )
                        }
                    }
                }
                is Idle -> {
                    splashLottie.playAnimation()
                    splashErrorContainer.gone()
                    splashOBPContainer.gone()
                    splashBlockContainer.gone()
                    splashTAPSITitle.visible()
                }
                is Empty -> {
                }
                is Failure -> {
                    // Only the message is replaced; the heading keeps its default, e.g. a Failure
                    // whose title is null shows the default title with splash_connection_error.
                    showErrorState(message = splashState.title ?: getString(R.string.splash_connection_error))
                }
            }
        }
        // Effects that stay in the nav graph navigate; effects that start another activity then
        // finish the host activity, so back does not return to the splash.
        splashViewModel.destinationLiveData.observe(this, Observer {
            when (it) {
                is RideEffect.Idle -> {
                    // Idle and Loading both route to the auth destination.
                    findNavController().navigate(R.id.action_splash_to_auth)
                }
                is RideEffect.Loading -> {
                    findNavController().navigate(R.id.action_splash_to_auth)
                }
                is RideEffect.Hidden -> {
                    findNavController().navigate(R.id.action_splash_to_home)
                }
                is RideEffect.BrateNor -> {
                    brateNorNavigator.openBrateNor(requireActivity(), it.ride)
                    requireActivity().finish()
                }
                is RideEffect.Cancelled -> {
                    rideNavigator.openRide(requireActivity())
                    requireActivity().finish()
                }
                is RideEffect.Rate -> {
                    // Rate takes the id from the ride object, while RateById below takes it
                    // directly; both open the same rating screen.
                    rateNavigator.openRate_ozZN0MA(requireContext(), it.ride.id.id)
                    requireActivity().finish()
                }
                is RideEffect.RateById -> {
                    rateNavigator.openRate_ozZN0MA(requireContext(), it.rideId.id)
                    requireActivity().finish()
                }
                is RideEffect.UntippedRide -> {
                    // The ride id string is passed so the tip screen can open for that ride.
                    endRideTipNavigator.openEndRideTipActivity(requireActivity(), it.rideId.id)
                    requireActivity().finish()
                }
                is RideEffect.PrebookedRide -> {
                    // Home is recorded in deepLinkHolder before navigating home.
                    deepLinkHolder.setDeepLink(DeepLinkDefinition.Home)
                    findNavController().navigate(R.id.action_splash_to_home)
                }
                is RideEffect.UpdateGooglePlayService -> {
                    // The error layout is reused with Google Play texts; its retry button still
                    // calls splashViewModel.retry.
                    showErrorState(
                        getString(R.string.google_play_update_title),
                        getString(R.string.google_play_update_message)
                    )
                }
                is RideEffect.MarketIntent -> context?.openUrl(it.url)
                is RideEffect.Dismissed -> {
                    // Opens the system app-details page for the downloads provider package, in a
                    // new task.
                    try {
                        val intent =
                            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:com.android.providers.downloads")
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        // An error is shown only when the settings screen could not be started
                        context?.startActivityIfExists(intent)?.takeIf { started -> !started }?.let {
                            showError("Download Manager does not exist!")
                        }
                    } catch (e: ActivityNotFoundException) {
                        // When the details page cannot be resolved, the general applications
                        // settings list is opened instead.
                        e.printStackTrace()
                        val intent = Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                        context?.startActivity(intent)
                    }
                }
                is RideEffect.OptionalUpdate -> findNavController().navigate(
                    SplashDirections.actionSplashToOptionalUpdate(
                        it.optionalUpdateInfo
                    )
                )
                is RideEffect.ForceUpdate -> findNavController().navigate(
                    SplashDirections.actionSplashToForceUpdate(
                        it.forceUpdateInfo
                    )
                )
                is RideEffect.Start -> {
                    // Start leads to the block fragment through its generated direction.
                    findNavController().navigate(SplashDirections.actionSplashViewToBlockFragment())
                }
            }
        })
    }

    /**
     * Returns false on every read, matching the translucent status bar set in onViewCreated.
     */
    override val applyTopMargin: Boolean
        get() = false
}
