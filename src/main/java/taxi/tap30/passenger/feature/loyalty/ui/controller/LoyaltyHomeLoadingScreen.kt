/*
 * Shows a loading view while the shared loyalty view model fetches the loyalty home, then routes
 * to another screen once a result arrives. A success payload goes to the tier-upgrade screen when
 * its status has a season change and tierUpgradeLiveData holds a value, and to the loyalty home
 * with the deepLink argument otherwise. A signup-error payload goes to the intro screen. Failure
 * shows a retry button that asks the view model to fetch again, and Idle shows the progress bar.
 * The hasNavigated flag stops a repeated success emission from navigating twice.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.loyalty.model.NavigatorSet
import app.loyalty.LayoutIds
import app.loyalty.ResourceIds
import app.loyalty.nav.LoyaltyHomeLoadingScreenArgs
import app.loyalty.nav.LoyaltyScreenDirections
import app.loyalty.viewmodel.LoyaltyViewModel
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.datastore.LoyaltyHome
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess

class LoyaltyHomeLoadingScreen : BaseFragment() {
    /**
     * Set just before either success navigation and checked by both. The signup-error branch
     * neither reads nor sets it.
     */
    private var hasNavigated = false
    /**
     * Scoped to the host activity through Koin rather than to this fragment.
     */
    private val homeViewModel by sharedViewModel<LoyaltyViewModel>()
    override val applyTopMargin: Boolean
        get() = true
    override val layoutId: Int
        get() = LayoutIds.screen_loyalty_home_loading
    private val args: LoyaltyHomeLoadingScreenArgs by navArgs()
    /**
     * Read from the navigation arguments on first use, which is the loyalty-home navigation.
     */
    private val deepLink: Int by lazy { args.deepLink }
    private val rootRepository: NavigatorSet by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(ResourceIds.loyaltyLoadingRetryButton).setOnClickListener {
            // Starts the load again, and its result comes back through the subscribe callback
            // below.
            homeViewModel.getLoyaltyHome()
        }
        // Only observed here; its value is read when the loyalty state arrives
        homeViewModel.tierUpgradeLiveData.observe(viewLifecycleOwner, Observer<LoyaltyHome> { })
        homeViewModel.subscribe {
            // Skips emissions that arrive while the fragment isn't attached, when the view and
            // NavController lookups can't run.
            if (!isAdded) return@subscribe
            when (val state = it.loyalty) {
                is Success<*> -> {
                    when (val payload = state.data) {
                        is LoyaltyHomeSuccess -> {
                            payload.status?.let { status ->
                                val newTierUpgrade =
                                    status.seasonChange?.takeIf { homeViewModel.tierUpgradeLiveData.value != null }
                                if (newTierUpgrade != null && !hasNavigated) {
                                    hasNavigated = true
                                    findNavController().navigate(
                                        LoyaltyScreenDirections.openLoyaltyTierUpgrade(
                                            newTierUpgrade,
                                            status.activeTierType
                                        )
                                    )
                                    // Returning here keeps the loyalty-home navigation below from
                                    // also running.
                                    return@subscribe
                                }
                            }
                            // Reached when status is null, when there is no usable season change,
                            // or after an earlier navigation.
                            if (!hasNavigated) {
                                hasNavigated = true
                                findNavController().navigate(LoyaltyScreenDirections.openLoyaltyHome(deepLink = deepLink))
                            }
                        }
                        is LoyaltyHomeSignupErrorPayload ->
                            findNavController().navigate(LoyaltyScreenDirections.openLoyaltyIntro(payload))
                    }
                }
                is Failure<*> -> {
                    // Failure swaps the progress bar for the retry button.
                    view.findViewById<ProgressBar>(ResourceIds.loyaltyHomeLoading).visibility =
                        View.INVISIBLE
                    view.findViewById<MaterialButton>(ResourceIds.loyaltyLoadingRetryButton).visibility =
                        View.VISIBLE
                }
                is Idle -> {
                    // Idle restores the progress bar and hides retry.
                    view.findViewById<ProgressBar>(ResourceIds.loyaltyHomeLoading).visibility =
                        View.VISIBLE
                    view.findViewById<MaterialButton>(ResourceIds.loyaltyLoadingRetryButton).visibility =
                        View.INVISIBLE
                }
            }
        }
    }
}
