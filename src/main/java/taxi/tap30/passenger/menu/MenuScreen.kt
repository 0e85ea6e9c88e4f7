/*
 * Drives the passenger drawer menu: a profile header, two referral banners and a list of menu
 * entries. On view creation it subscribes to the activity-shared MenuViewModel, creates the list
 * adapter and wires the header clicks. Each state emission refreshes the header views and rebuilds
 * the whole entry list, which replaces the adapter's contents. updateMenuItems writes to the
 * lateinit menuAdapter, so it only works once the adapter has been assigned. Every click goes
 * through closeMenu with a callback that navigates via MenuNavigator.
 */
package taxi.tap30.passenger.menu

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

import shared.app.core.adapter.ItemAdapter
import shared.app.core.data.Loaded
import shared.app.core.data.Resource
import shared.app.feature.image.load
import shared.app.feature.menu.Badge
import shared.app.feature.menu.HelpBadge
import shared.app.feature.menu.MenuItem
import shared.app.feature.menu.MenuViewModel
import shared.app.feature.menu.createMenuAdapter
import shared.app.feature.navigation.api.MenuNavigator
import shared.app.feature.routing.passenger.destination.Destination
import shared.app.framework.base.screen.host.RouterProvider
import shared.app.framework.base.screen.host.drawer.DrawerContent
import shared.app.framework.base.screen.host.drawer.DrawerState
import shared.app.framework.utils.getDrawableCompat
import shared.app.framework.utils.view.setSafeOnClickListener

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.datastore.FAQ
import taxi.tap30.passenger.datastore.Loyalty

/**
 * As DrawerContent, the screen exposes drawerState and applyTopMargin to the drawer host. It
 * routes navigation through closeMenu so the drawer closes as part of each navigation.
 */
class MenuScreen : BaseFragment(), DrawerContent {
    /**
     * Assigned once in onViewCreated and replaced with a fresh list on every updateMenuItems call.
     */
    private lateinit var menuAdapter: ItemAdapter<MenuItem>

    /**
     * Resolved lazily on first use. The host activity's router is passed as the Koin parameter
     * when the activity implements RouterProvider; otherwise null is passed.
     */
    private val navigator by inject<MenuNavigator> { parametersOf((activity as? RouterProvider)?.router) }
    /**
     * Scoped to the activity, so this state object is shared with other fragments of the same
     * activity rather than owned by this screen.
     */
    private val viewModel by sharedViewModel<MenuViewModel>()
    override val layoutId = R.layout.screen_menu
    /**
     * Starts as NotChanged and is declared var so the drawer machinery can reassign it.
     */
    override var drawerState: DrawerState = DrawerState.NotChanged
    override val applyTopMargin = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // activity!! throws if the fragment is detached. The adapter's callback argument is
        // forwarded unchanged to closeMenu.
        menuAdapter = createMenuAdapter(activity!!, navigator) {
            closeMenu(it)
        }.also {
            // The list view only gets its adapter here, after the observer has been registered.
            requireView().findViewById<RecyclerView>(R.id.menuFragmentItemNavigationList).adapter = it
        }

        setUpClicks()

        // With all defaults: loyalty is skipped, both badges are None and Help carries false. That
        // gives seven entries, or eight once loyalty has loaded.
        updateMenuItems()
    }

    /**
     * Only delegates to the base class and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Each emitted state is used as the receiver, so profile, referral, prebookCount, faq,
        // loyalty and badgeCount below are its properties.
        viewModel.subscribe {
            it.run {
                profile.onLoad {
                    requireView().findViewById<TextView>(R.id.profileAreaUserTitle).text =
                        getString(R.string.userTitle, it.firstName, it.lastName)

                    // A null or empty URL shows the bundled ic_avatar drawable instead of loading
                    // a circular remote image.
                    if (!it.profilePictureUrl.isNullOrEmpty())
                        requireView().findViewById<AppCompatImageView>(R.id.profileAreaUserImage)
                            .load(it.profilePictureUrl!!, isCircular = true)
                    else
                        requireView().findViewById<AppCompatImageView>(R.id.profileAreaUserImage)
                            .setImageDrawable(
                                requireContext().getDrawableCompat(R.drawable.ic_avatar)
                            )
                }

                referral.onLoad {
                    requireView().findViewById<TextView>(R.id.referralContainerReferralLabel).text =
                        it.imageText
                }

                pdReferral.onLoad {
                    requireView().findViewById<TextView>(R.id.pdReferralContainerLabelTitle).text =
                        it.title
                    // The tint is applied only when isPromoted is true. Nothing here clears it
                    // when isPromoted is false.
                    if (it.isPromoted) {
                        requireView().findViewById<AppCompatImageView>(R.id.pdReferralContainerIsPromotedImage)
                        .setColorFilter(
                            ContextCompat.getColor(
                                requireView().findViewById<AppCompatImageView>(R.id.pdReferralContainerIsPromotedImage).context,
                                R.color.refer_driver_is_promoted
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }

                // This call omits badgeCount, so Ride history is built with a count of 0.
                prebookCount.onLoad {
                    updateMenuItems(prebookCount, faq, loyalty)
                }

                faq.onLoad {
                    updateMenuItems(prebookCount, faq, loyalty, badgeCount)
                }

                loyalty.onLoad {
                    updateMenuItems(prebookCount, faq, loyalty, badgeCount)
                }

                // Runs on every emission whatever the load states are, and always passes the
                // current badgeCount.
                updateMenuItems(prebookCount, faq, loyalty, badgeCount)
            }
        }
    }

    private fun setUpClicks() {
        requireView().findViewById<ConstraintLayout>(R.id.menuFragmentProfileAreaContainer)
            .setSafeOnClickListener {
                closeMenu { navigator.navigate(requireActivity(), Destination.Profile) }
            }
        requireView().findViewById<ConstraintLayout>(R.id.menuFragmentPDReferralContainer)
            .setSafeOnClickListener {
                closeMenu { navigator.navigate(requireActivity(), Destination.PdReferral) }
            }
        requireView().findViewById<ConstraintLayout>(R.id.menuFragmentReferralContainer)
            .setSafeOnClickListener {
                closeMenu { navigator.navigate(requireActivity(), Destination.Referral) }
            }
    }

    /**
     * Builds a new ordered list: Loyalty when loaded, then Credit, Promotions, Ride history,
     * Favorite, Safety, Settings and Help. Any null or not-yet-loaded resource just drops its item
     * or badge.
     */
    private fun updateMenuItems(
        prebookCount: Resource<Int>? = null,
        faq: Resource<FAQ>? = null,
        loyalty: Resource<Loyalty>? = null,
        badgeCount: Int = 0
    ) = mutableListOf<MenuItem>()
        .apply {
            // Loyalty
            loyalty?.onLoad { loyaltyDatastore ->
                add(
                    MenuItem.Loyalty(
                        titleResId = R.string.menu_loyalty,
                        iconResId = R.drawable.ic_menu_loyalty_spaceship,
                        loyalty = loyaltyDatastore,
                        destination = Destination.Loyalty
                    )
                )
            }
            // Credit
            add(
                MenuItem.Link(
                    titleResId = R.string.menu_credit,
                    iconResId = R.drawable.ic_menu_credit,
                    destination = Destination.Credit
                )
            )
            // Promo
            add(
                MenuItem.Link(
                    titleResId = R.string.menu_promotions,
                    iconResId = R.drawable.ic_menu_promotion,
                    destination = Destination.Promotions
                )
            )

            // Ride history
            add(
                MenuItem.RideHistory(
                    titleResId = R.string.menu_ride_history,
                    iconResId = R.drawable.ic_menu_last_trip,
                    prebookBadge = prebookCount
                        ?.takeIf { it is Loaded<*> }
                        ?.takeIf { it.data != 0 }
                        ?.let { Badge.Count(count = it.data!!) }
                        ?: Badge.None,
                    badgeCount = badgeCount,
                    destination = Destination.RideHistory
                )
            )
            // Favorite
            add(
                MenuItem.Link(
                    titleResId = R.string.menu_favorite,
                    iconResId = R.drawable.ic_menu_favorite,
                    destination = Destination.Favorite
                )
            )
            // Safety
            add(
                MenuItem.Link(
                    titleResId = R.string.menu_safety,
                    iconResId = R.drawable.ic_menu_safety,
                    destination = Destination.Safety
                )
            )

            // Setting
            add(
                MenuItem.Link(
                    titleResId = R.string.menu_settings,
                    iconResId = R.drawable.ic_menu_settings,
                    destination = Destination.Settings
                )
            )

            // Help :)
            val badge = faq?.takeIf { it is Loaded<*> }
                ?.takeIf { it.data!!.count != 0 }
                ?.let { HelpBadge.Faq(it.data!!) }
                ?: HelpBadge.None
            // Uses the same test as the badge above. For example, a loaded FAQ with count 2 gives
            // HelpBadge.Faq and Help(true), while count 0 or a non-Loaded FAQ gives HelpBadge.None
            // and Help(false).
            val hasUnreadFaq = faq?.takeIf { it is Loaded<*> }?.run { data!!.count != 0 } ?: false
            add(
                MenuItem.Help(
                    titleResId = R.string.menu_help,
                    iconResId = R.drawable.ic_menu_support,
                    badge = badge,
                    destination = Destination.Help(hasUnreadFaq)
                )
            )
        }
        .let {
            // The adapter's items are replaced by this list, and its notify step is triggered.
            menuAdapter.setItemsAndNotify(it)
        }

}
