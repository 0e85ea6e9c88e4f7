/*
 * Shows a loyalty tier-upgrade screen built from navigation arguments. A season change supplies
 * the title and text, and a tier type picks the header image, background image, state view and
 * tier name. On view creation it first tells the activity-scoped loyalty view model that the
 * upgrade was shown, then binds the views. The Next button and the back key both navigate to
 * loyalty home.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.helpers.getDrawableCompat
import app.core.passenger.feature.loyalty.R
import app.loyalty.getBackgroundImage
import app.loyalty.getLevelImage
import app.loyalty.getName
import app.loyalty.nav.LoyaltyNavigation
import app.loyalty.nav.LoyaltyTierUpgradeScreenArgs
import app.loyalty.viewmodel.LoyaltyViewModel
import kotlinx.android.synthetic.main.screen_loyalty_tier_upgrade.view.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

class LoyaltyTierUpgradeScreen : BaseFragment() {
    private val tierUpgradeArgs by navArgs<LoyaltyTierUpgradeScreenArgs>()

    override val layoutId: Int
        get() = R.layout.screen_loyalty_tier_upgrade

    /**
     * Lazy, so the navigation arguments are read on first use inside onViewCreated, when the
     * fragment's arguments are in place.
     */
    private val seasonChange: SeasonChange by lazy {
        tierUpgradeArgs.seasonChange
    }
    private val tierType: TierType by lazy {
        tierUpgradeArgs.tierType
    }

    // View model shared with the hosting activity.
    private val upgradeViewModel: LoyaltyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using the activity as both store and saved-state owner means this instance is the one
        // scoped to the activity, not to this fragment.
        getViewModel(null, LoyaltyViewModel::class, { ViewModelOwner.from(requireActivity(), requireActivity()) }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the view model is notified again if the view is rebuilt.
        upgradeViewModel.shownLoyaltyTierUpgrade()

        view.loyaltyTierUpgradeTitleTextView.text = seasonChange.title
        view.loyaltyTierUpgradeDescriptionTextView.text = seasonChange.text
        view.loyaltyTierUpgradeHeaderImageView.background = requireContext().getDrawableCompat(tierType.getLevelImage())
        view.loyaltyTierUpgradeBackgroundImageView.setImageDrawable(requireContext().getDrawableCompat(tierType.getBackgroundImage()))
        view.LoyaltyTierStateView.show(tierType)
        // The localized tier name is the single argument formatted into the upgrade title string.
        view.loyaltyTierUpgradeWelcomeTextView.text = String.format(resources!!.getString(R.string.loyalty_tier_upgrade_title), resources.getString(tierType.getName()))
        view.loyaltyTierUpgradeNextButton.setOnClickListener {
            findNavController().navigate(LoyaltyNavigation.openLoyaltyHome())
        }
    }

    override val applyTopMargin: Boolean
        get() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back goes to loyalty home, the same destination as the Next button.
        findNavController().navigate(LoyaltyNavigation.openLoyaltyHome())
        return true
    }
}
