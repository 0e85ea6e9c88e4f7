/*
 * Renders the loyalty home screen from the shared loyalty view model's state: points, season
 * header, optional banner, four tier progress cards, featured store items and links into the
 * loyalty flow. onViewCreated hides the tier cards, subscribes to state and, once per fragment
 * instance, follows a deep-link code from the navigation arguments. Each loaded state runs
 * bindSuccess to fill the views and then showCollapsed, which leaves only the active tier's card
 * visible. The expand button switches between all four cards and that single card, tracked by the
 * expanded flag. On the first successful bind, a six-step tooltip tutorial may walk through the
 * main sections one click at a time.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.tooltip.TooltipView
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.datastore.TierType
import taxi.tap30.passenger.datastore.TierType.EARTH
import taxi.tap30.passenger.datastore.TierType.GALAXY
import taxi.tap30.passenger.datastore.TierType.MOON
import taxi.tap30.passenger.datastore.TierType.SUN
import taxi.tap30.passenger.feature.loyalty.ui.widget.LoyaltyHomeTierStateView
import app.analytics.EventLoggerKt.log
import app.carpool.notification.setSafeOnClickListener
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.core.passenger.feature.loyalty.R
import app.loyalty.getBackgroundImage
import app.loyalty.getImage
import app.loyalty.getName
import app.loyalty.LoyaltyEvents.showPurchaseHistoryListEvent as loyaltyShowPurchaseHistoryListEvent
import app.loyalty.LoyaltyEvents.visitStoreEvent as loyaltyVisitStoreEvent
import app.loyalty.toBundle
import app.loyalty.model.LoyaltyTierState
import app.loyalty.nav.LoyaltyFlowDirections
import app.loyalty.nav.LoyaltyHomeScreenArgs
import app.loyalty.store.LoyaltyItemClickListener
import app.loyalty.store.LoyaltyStoreAdapterKt.createLoyaltyHomeFeaturedItemAdapter
import app.loyalty.viewmodel.LoyaltyViewModel
import app.tooltip.Direction
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipOptionsBuilder
import app.ui.helpers.getDp
import app.ui.helpers.getDrawableCompat
import app.ui.openUrl
import app.util.deeplink.MenuDestination
import app.util.load
import app.util.toLocaleDigits

/**
 * Fragment for the loyalty home; its layout comes from layoutId and it opts out of the base
 * fragment's top margin.
 */
class LoyaltyHomeScreen : BaseFragment() {
    /**
     * True while all four tier cards are shown. It is reset to false on view creation and on every
     * successful load, and flipped by the expand button.
     */
    private var expanded: Boolean = true
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other loyalty screens
     * in the same activity see the same state and tooltip flags.
     */
    private val loyaltyViewModel by sharedViewModel<LoyaltyViewModel>()
    private val args: LoyaltyHomeScreenArgs by navArgs()
    /**
     * Deep-link code from the navigation arguments: 1 opens the store, 2 opens the purchase list,
     * and any other value, including 3 for the home itself, stays here.
     */
    private val deepLink: Int by lazy { args.deepLink }
    /**
     * Kept on the fragment instance rather than the view. A view rebuilt after returning from the
     * store or purchase list does not trigger the deep-link navigation again.
     */
    private var startupNavigated = false

    override val layoutId: Int get() = R.layout.screen_loyalty_home
    override val applyTopMargin: Boolean = false

    companion object {
        /**
         * Overloads chosen by the static type of the destination give each menu target its code.
         * Only codes 1 and 2 cause a navigation in onViewCreated.
         */
        fun getLoyaltyDeepLinkData(loyaltyHome: MenuDestination.LoyaltyHomeScreen2): Int {
            return 3
        }
        fun getLoyaltyDeepLinkData(loyaltyStore: MenuDestination.LoyaltyStoreScreen): Int {
            return 1
        }
        fun getLoyaltyDeepLinkData(loyaltyPurchaseList: MenuDestination.LoyaltyPurchasedListScreen): Int {
            return 2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts collapsed with every tier card hidden until the first loaded state decides which
        // card to show.
        expanded = false
        hideTierViews(view)
        observeState()

        // Navigate to the deep-link target only once.
        if (startupNavigated.not()) {
            startupNavigated = true
            // The navigation runs 200 ms after view creation, through the view's handler.
            view.postDelayed({
                when (deepLink) {
                    1 -> findNavController().navigate(LoyaltyFlowDirections.openLoyaltyStore())
                    2 -> findNavController().navigate(LoyaltyFlowDirections.openLoyaltyPurchaseList())
                    else -> Unit
                }
            }, 200)
        }

        // The back arrow delegates to the activity's back handling instead of popping this
        // fragment directly.
        view.findViewById<ImageView>(R.id.loyaltyHomeBackImageView).setOnClickListener {
            pressBackOnActivity()
        }
    }

    private fun observeState() {
        // Called for each new loyalty state; all view updates below derive from that state.
        loyaltyViewModel.subscribeOnView { state ->
            val success = state.loyalty.data as? LoyaltyHomeSuccess

            // A tier-upgrade screen opens only when the loaded status carries a season change and
            // tierUpgradeLiveData already holds a value. The second cast cannot fail because
            // success is non-null at this point.
            success?.status?.seasonChange
                ?.takeIf { loyaltyViewModel.tierUpgradeLiveData.value != null }
                ?.let { seasonChange ->
                    findNavController().navigate(
                        LoyaltyFlowDirections.openLoyaltyTierUpgrade(
                            seasonChange,
                            (state.loyalty.data as LoyaltyHomeSuccess).status.activeTierType
                        )
                    )
                }

            // Exactly one of loading, content or failure views is shown for Idle, Success and
            // Failure; any other resource state hides all three.
            requireView().findViewById<ProgressBar>(R.id.loyaltyHomeLoading).isVisible = state.loyalty is Idle
            requireView().findViewById<ConstraintLayout>(R.id.loyaltyHomeContentContainer).isVisible = state.loyalty is Success<*>
            requireView().findViewById<TextView>(R.id.loyaltyHomeFailureMessage).isVisible = state.loyalty is Failure<*>

            // The view's null check skips binding when the callback arrives with no view. Data of
            // another type is ignored.
            state.loyalty.onLoad {
                view?.let { v ->
                    (state.loyalty.data as? LoyaltyHomeSuccess)?.let { results ->
                        bindSuccess(v, results)
                        // After a fresh Success the screen is forced back to the collapsed layout.
                        // Loaded data carried by a non-Success state only hides the cards.
                        if (state.loyalty is Success<*>) {
                            expanded = false
                            showCollapsed(requireView())
                        } else {
                            hideTierViews(requireView())
                        }
                    }
                }
            }

            // The failure text view, made visible above, receives the message from the failed
            // state.
            state.loyalty.onFailed { _, message ->
                requireView().findViewById<TextView>(R.id.loyaltyHomeFailureMessage).text = message
            }
        }
    }

    /**
     * Fills every section from one loaded result and rewires all click listeners, so repeated
     * calls replace rather than stack listeners.
     */
    private fun bindSuccess(view: View, success: LoyaltyHomeSuccess) {
        // The tutorial is built only while the view model reports it unseen. Each step pairs
        // tooltip options with the view it points at, numbered 1 to 6 in locale digits.
        if (loyaltyViewModel.shouldShowTooltip()) {
            val guideTooltip = TooltipOptionsBuilder().apply {
                text = view.context.getString(R.string.loyalty_tutorial_guide)
                direction = Direction.BOTTOM
                sequence = 1.toLocaleDigits(false)
                totalTutorial = 6.toLocaleDigits(false)
            }
            val guideItem = view.findViewById<ConstraintLayout>(R.id.loyaltyHomeGuideContainer)

            val currentStateTooltip = TooltipOptionsBuilder().apply {
                text = view.context.getString(R.string.loyalty_tutorial_currentstate)
                direction = Direction.BOTTOM
                sequence = 2.toLocaleDigits(false)
                totalTutorial = 6.toLocaleDigits(false)
            }
            val currentStateItem = view.findViewById<ConstraintLayout>(R.id.loyaltyCurrentStateLayout)

            val scoreTooltip = TooltipOptionsBuilder().apply {
                text = view.context.getString(R.string.loyalty_tutorial_score)
                direction = Direction.BOTTOM
                sequence = 3.toLocaleDigits(false)
                totalTutorial = 6.toLocaleDigits(false)
            }
            val scoreItem = view.findViewById<ConstraintLayout>(R.id.loyaltyHomeMyScoreContainer)

            val levelTooltip = TooltipOptionsBuilder().apply {
                text = view.context.getString(R.string.loyalty_tutorial_level)
                direction = Direction.BOTTOM
                sequence = 4.toLocaleDigits(false)
                totalTutorial = 6.toLocaleDigits(false)
            }
            val levelItem = view.findViewById<View>(R.id.loyaltyLevelView)

            val storeTooltip = TooltipOptionsBuilder().apply {
                text = view.context.getString(R.string.loyalty_tutorial_store)
                direction = Direction.TOP
                sequence = 5.toLocaleDigits(false)
                totalTutorial = 6.toLocaleDigits(false)
                // The two bottom buttons get tooltips above them, with a -16 dp margin applied.
                margin = getDp(-16)
            }
            val storeItem = view.findViewById<Button>(R.id.loyaltyHomeStoreButton)


            val purchaseTooltip = TooltipOptionsBuilder().apply {
                text = view.context.getString(R.string.loyalty_tutorial_purchase)
                direction = Direction.TOP
                sequence = 6.toLocaleDigits(false)
                totalTutorial = 6.toLocaleDigits(false)
                margin = getDp(-16)
            }
            val purchaseItem = view.findViewById<Button>(R.id.loyaltyHomePurchaseButton)


            // Kept mutable because showTutorialSteps consumes it from the front, one step per
            // click.
            val items = mutableListOf(
                guideTooltip to guideItem,
                currentStateTooltip to currentStateItem,
                scoreTooltip to scoreItem,
                levelTooltip to levelItem,
                storeTooltip to storeItem,
                purchaseTooltip to purchaseItem
            )

            // Posting defers the first tooltip until after the current pass, once the anchor views
            // have been laid out.
            view.post {
                val tooltipView = view.findViewById<TooltipView>(R.id.loyaltyTooltipView)
                showTutorialSteps(items, tooltipView)
            }
        }
        // Animates the layout changes made by the bindings that follow inside
        // loyaltyHomeContainer.
        TransitionManager.beginDelayedTransition(view.findViewById<ConstraintLayout>(R.id.loyaltyHomeContainer))
        view.findViewById<TextView>(R.id.loyaltyHomeScoreTextView).text = success.status.point.toLocaleDigits(false)
        // The banner card is made visible only when a banner exists. Tapping the image opens its
        // link's URL, and does nothing if the link is null.
        success.loyaltyClubBanner?.let { banner ->
            view.findViewById<CardView>(R.id.loyaltyBannerContainer).apply {
                isVisible = true
                findViewById<ImageView>(R.id.loyaltyBannerImageView).apply {
                    load(banner.image)
                    setOnClickListener { clicked ->
                        banner.link?.let { link ->
                            clicked.context.openUrl(link.url)
                        }
                    }
                }
            }
        }
        // The header and next-season title are formatted strings filled with the current and next
        // season titles.
        view.findViewById<TextView>(R.id.loyaltyHomeHeaderTextView).text =
            resources.getString(R.string.loyalty_home_header).format(success.status.currentSeason.title)
        view.findViewById<ImageView>(R.id.loyaltyHomeToolbarImageView).setImageDrawable(
            requireContext().getDrawableCompat(success.status.activeTierType.getBackgroundImage())
        )
        view.findViewById<ImageView>(R.id.loyaltyHomeHeaderImageView).setImageDrawable(
            requireContext().getDrawableCompat(success.status.activeTierType.getImage())
        )
        view.findViewById<AppCompatTextView>(R.id.loyaltyHomeExpandableTitleTextView).text =
            resources.getString(R.string.loyalty_home_next_season).format(success.status.nextSeason.title)
        view.findViewById<AppCompatTextView>(R.id.loyaltyHomeExpandableDescriptionTextView).text =
            success.status.nextSeason.text
        view.findViewById<TextView>(R.id.loyaltyHomeTierNameTextView).text =
            resources.getString(success.status.activeTierType.getName())
        // setExpanded receives the new value before the flag flips, so one tap moves
        // collapsed→expanded and the next tap expanded→collapsed.
        view.findViewById<Button>(R.id.loyaltyHomeExpandButton).setOnClickListener {
            setExpanded(view, !expanded)
            expanded = !expanded
        }

        // Each card's progress target is the next tier's minNumOfRides. For example, with MOON
        // requiring 10 rides and 7 finished, the EARTH card gets tierRideToFinish 10 and
        // finishedRide 7. tiers must contain all four types, or first throws
        // NoSuchElementException.
        view.findViewById<LoyaltyHomeTierStateView>(R.id.LoyaltyEarthTierStateView).show(
            LoyaltyTierState(
                tier = success.tiers.first { it.type == EARTH },
                tierRideToFinish = success.tiers.first { it.type == MOON }.minNumOfRides,
                finishedRide = success.status.finishedRides,
                activeTier = success.findActiveTierType(),
                nextTierType = MOON
            )
        )

        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyMoonTierStateView).show(
            LoyaltyTierState(
                tier = success.tiers.first { it.type == MOON },
                tierRideToFinish = success.tiers.first { it.type == SUN }.minNumOfRides,
                finishedRide = success.status.finishedRides,
                activeTier = success.findActiveTierType(),
                nextTierType = SUN
            )
        )

        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltySunTierStateView).show(
            LoyaltyTierState(
                tier = success.tiers.first { it.type == SUN },
                tierRideToFinish = success.tiers.first { it.type == GALAXY }.minNumOfRides,
                finishedRide = success.status.finishedRides,
                activeTier = success.findActiveTierType(),
                nextTierType = GALAXY
            )
        )

        // GALAXY has no next tier, so it uses target 0 and its own minimum as the finished count.
        // The user's real ride count is not passed to this card.
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyGalaxyTierStateView).show(
            LoyaltyTierState(
                tier = success.tiers.first { it.type == GALAXY },
                tierRideToFinish = 0,
                finishedRide = success.tiers.first { it.type == GALAXY }.minNumOfRides,
                activeTier = success.findActiveTierType(),
                nextTierType = GALAXY
            )
        )

        // With no featured items only the section title is hidden. Otherwise a vertical list is
        // built whose adapter knows the user's points.
        if (success.featuredItems.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.loyaltyHomeFeaturedTextView).visibility = View.GONE
        } else {
            createLoyaltyHomeFeaturedItemAdapter(
                success.status.point,
                object : LoyaltyItemClickListener {
                    // A tapped item opens the purchase screen with the item packed into a bundle
                    // plus the current point balance.
                    override fun onItemClicked(loyaltyItemDetail: LoyaltyItemDetail) {
                        findNavController().navigate(
                            LoyaltyFlowDirections.openLoyaltyPurchaseItem(
                                loyaltyItemDetail.toBundle(),
                                success.status.point
                            )
                        )
                    }
                }
            ).let { adapter ->
                view.findViewById<RecyclerView>(R.id.loyaltyHomeFeaturedRecyclerView).apply {
                    layoutManager = LinearLayoutManager(view.context)
                    this.adapter = adapter
                }
                // The non-empty check above guarantees featuredItems is non-null here.
                adapter.setItemsAndNotify(success.featuredItems!!)
            }
        }



        // Logs the purchase-history event before navigating, while the store button below
        // navigates first and logs afterwards.
        view.findViewById<MaterialButton>(R.id.loyaltyHomePurchaseTitle).setOnClickListener {
            log(loyaltyShowPurchaseHistoryListEvent)
            findNavController().navigate(
                LoyaltyFlowDirections.openLoyaltyPurchaseList()
            )
        }

        view.findViewById<Button>(R.id.loyaltyHomeStoreButton).setOnClickListener {
            findNavController().navigate(
                LoyaltyFlowDirections.openLoyaltyStore()
            )

            log(loyaltyVisitStoreEvent)
        }

        view.findViewById<ConstraintLayout>(R.id.loyaltyHomeGuideContainer).setOnClickListener {
            findNavController().navigate(
                LoyaltyFlowDirections.openLoyaltyFAQ()
            )
        }

        view.findViewById<ConstraintLayout>(R.id.loyaltyHomeMyScoreContainer).setOnClickListener {
            findNavController().navigate(
                LoyaltyFlowDirections.openLoyaltyTransaction()
            )
        }

        // This target is reached by raw action id rather than through LoyaltyFlowDirections.
        view.findViewById<ConstraintLayout>(R.id.loyaltyCurrentStateLayout).setSafeOnClickListener {
            findNavController().navigate(R.id.openLoyaltyLevels)
        }
    }

    /**
     * Picks the last tier whose minimum ride count has been reached, so it relies on tiers being
     * ordered by ascending minNumOfRides. For example, mins 0/10/30/60 for EARTH/MOON/SUN/GALAXY
     * with 35 finished rides gives SUN. If no tier qualifies, last throws.
     */
    private fun LoyaltyHomeSuccess.findActiveTierType(): TierType {
        return tiers
            .last { it.minNumOfRides <= status.finishedRides }
            .type
    }

    /**
     * Used before any data arrives and for loaded data outside Success, so no stale cards are
     * shown.
     */
    private fun hideTierViews(view: View) {
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyMoonTierStateView).isVisible = false
        view.findViewById<LoyaltyHomeTierStateView>(R.id.LoyaltyEarthTierStateView).isVisible = false
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltySunTierStateView).isVisible = false
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyGalaxyTierStateView).isVisible = false
    }

    private fun setExpanded(view: View, shouldExpand: Boolean) {
        if (shouldExpand) showExpanded(view) else showCollapsed(view)
    }

    /**
     * Shows every tier card and turns the arrow 180° with the "less" label.
     */
    private fun showExpanded(view: View) {
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyMoonTierStateView).isVisible = true
        view.findViewById<LoyaltyHomeTierStateView>(R.id.LoyaltyEarthTierStateView).isVisible = true
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltySunTierStateView).isVisible = true
        view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyGalaxyTierStateView).isVisible = true

        view.findViewById<ImageView>(R.id.loyaltyHomeExpandImageView).rotation = 180f
        view.findViewById<TextView>(R.id.loyaltyHomeExpandTextView).text = getString(R.string.loyalty_home_less)
    }

    /**
     * Reads the view model's current state instead of taking a parameter. Outside a Success with
     * LoyaltyHomeSuccess data, nothing changes.
     */
    private fun showCollapsed(view: View) {
        val success = (loyaltyViewModel.currentState.loyalty as? Success<*>)?.data as? LoyaltyHomeSuccess

        success?.let {
            // Card visibility changes only when the MOON card reports a current tier. In that case
            // only the card whose currentTier matches the computed active tier stays visible.
            view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyMoonTierStateView).takeIf { it.hasCurrentTier() }?.let {
                val currentActiveTierType = success.findActiveTierType()
                view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyMoonTierStateView).isVisible = view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyMoonTierStateView).currentTier == currentActiveTierType
                view.findViewById<LoyaltyHomeTierStateView>(R.id.LoyaltyEarthTierStateView).isVisible = view.findViewById<LoyaltyHomeTierStateView>(R.id.LoyaltyEarthTierStateView).currentTier == currentActiveTierType
                view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyGalaxyTierStateView).isVisible = view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltyGalaxyTierStateView).currentTier == currentActiveTierType
                view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltySunTierStateView).isVisible = view.findViewById<LoyaltyHomeTierStateView>(R.id.loyaltySunTierStateView).currentTier == currentActiveTierType
            }

            // The arrow resets to 0° and the label to "more" whenever data is present, even if the
            // card visibility was left untouched.
            view.findViewById<ImageView>(R.id.loyaltyHomeExpandImageView).rotation = 0f
            view.findViewById<TextView>(R.id.loyaltyHomeExpandTextView).text = getString(R.string.loyalty_home_more)
        }
    }

    /**
     * Shows the tutorial one step at a time by removing the head of the list and anchoring a
     * tooltip to its view. Each click recurses on the shortened list. After the last step the
     * tooltip hides without animation and the view model records the tutorial as seen; an empty
     * list records it seen at once.
     */
    private fun showTutorialSteps(
        steps: MutableList<Pair<TooltipOptionsBuilder, View>>,
        tooltip: TooltipView
    ) {
        steps.firstOrNull()?.let { step ->
            steps.remove(step)
            tooltip.show(
                step.second,
                TooltipBuilder.Companion {
                    it.setOnClicked {
                        if (steps.isNotEmpty()) {
                            showTutorialSteps(
                                steps,
                                tooltip
                            )
                        } else {
                            tooltip.hide(animate = false)
                            loyaltyViewModel.seenLoyaltyTooltip()
                        }
                    }
                    it.setTutorial(step.first.build())
                })
        } ?: loyaltyViewModel.seenLoyaltyTooltip()
    }
}
