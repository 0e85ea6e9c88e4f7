/*
 * Builds a navigation drawer screen, which is a fragment that assembles a fixed list of menu
 * entries from the notification state and merges it with configured menu items through a
 * MenuItemAggregator. It then pushes the merged list into a recycler adapter with a DiffUtil diff.
 * The same state also fills the profile header and the support badge outside the list. Two sources
 * can trigger a re-render: the notification view model observer and the menu view model
 * subscription. Both view models are shared with the host activity, so they keep their state when
 * this fragment's view is recreated.
 */
package taxi.tap30.passenger.menu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.list.BaseListAdapter
import app.ui.helpers.getDrawableCompat
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import ui.controller.RouterOwner
import app.ui.lock.LockState
import app.util.deeplink.MenuDestination
import app.menu.MenuItem
import app.menu.MenuViewModel
import app.menu.NotificationViewModel
import app.shared.passenger.menu.R
import app.menu.aggregation.MenuItemAggregator
import app.menu.createGeneralMenuAdapter
import app.loyalty.model.ActivityDestinationNavigator
import app.util.load
import app.util.toLocaleDigits
import app.util.toPersianDigits
import kotlinx.android.synthetic.main.menu_drawer_layout.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.MenuConfigDto

class GeneralMenuScreen : BaseFragment() {

    private val stateViewModel: NotificationViewModel by sharedViewModel()

    private val menuViewModel: MenuViewModel by sharedViewModel()

    /**
     * The navigator is given the host activity's router only when the activity is a RouterOwner;
     * otherwise the parameter passed to Koin is null.
     */
    private val router: ActivityDestinationNavigator by inject {
        parametersOf((activity as? RouterOwner)?.getRouter())
    }

    private val menuAggregator = MenuItemAggregator()

    override val layoutId: Int = R.layout.menu_drawer_layout

    private fun renderMenu(adapter: BaseListAdapter<MenuItem>) {
        // All entries are rebuilt from scratch on every render, and the adapter diff decides what
        // actually changes on screen.
        val state = stateViewModel.currentState
        val items = mutableListOf<MenuItem>()

        // Inbox
        items.add(MenuItem.CounterBadgeMenuItem(
            titleResource = R.string.messages,
            icon = R.drawable.ic_menu_inbox,
            menuDestination = MenuDestination.HomeDestination,
            count = stateViewModel.currentState.inboxCount
        ))

        // Credit
        items.add(
            MenuItem.CreditBadgeMenuItem(
                titleResource = R.string.menu_tapsi_credit,
                icon = R.drawable.ic_menu_credit_black,
                menuDestination = MenuDestination.CreditScreen,
                balance = state.credit.data?.toLocaleDigits(true)
            )
        )

        // Loyalty
        items.add(
            MenuItem.SpaceShipBadgeMenuItem(
                titleResource = R.string.menu_loyalty,
                icon = R.drawable.ic_menu_tapsi_ship,
                menuDestination = MenuDestination.LoyaltyHomeScreen2,
                data = state.loyalty
            )
        )

        // Discount code
        items.add(
            MenuItem.RegularMenuItem(
                titleResource = R.string.menu_discount_code,
                icon = R.drawable.ic_menu_coupon,
                menuDestination = MenuDestination.AdventureScreen
            )
        )

        // Ride history
        items.add(
            MenuItem.CounterBadgeMenuItem(
                titleResource = R.string.menu_ride_history,
                icon = R.drawable.ic_menu_recents,
                menuDestination = MenuDestination.RideHistoryScreen,
                count = state.rideHistoryCount
            )
        )

        // Safety
        items.add(
            MenuItem.RegularMenuItem(
                titleResource = R.string.menu_safety,
                icon = R.drawable.ic_menu_safety,
                menuDestination = MenuDestination.SafetyScreen
            )
        )

        // Favorite
        items.add(
            MenuItem.RegularMenuItem(
                titleResource = R.string.menu_favorite,
                icon = R.drawable.ic_menu_saved_pace,
                menuDestination = MenuDestination.FavoriteScreen
            )
        )

        // Settings
        items.add(
            MenuItem.RegularMenuItem(
                titleResource = R.string.menu_settings,
                icon = R.drawable.ic_menu_settings_black,
                menuDestination = MenuDestination.SettingScreen
            )
        )

        // Profile
        state.profile.onLoad { profile ->
            drawerMenuPersonName.text = getString(R.string.userTitle,
                profile.firstName ?: "",
                profile.lastName ?: ""
            )
            // A missing phone number sets the text to null, which clears the field.
            drawerMenuPersonPhone.text = profile.phoneNumber?.toPersianDigits()
            // A null or empty picture URL falls back to the bundled avatar drawable, loaded
            // circular only in the remote case.
            if (!profile.profilePictureUrl.isNullOrEmpty())
                drawerMenuAvatar.load(profile.profilePictureUrl!!, circle = true)
            else
                drawerMenuAvatar.setImageDrawable(requireContext().getDrawableCompat(R.drawable.ic_avatar))
        }

        // Support
        state.faq.run {
            // faq is an Int count: inside run, this is that count, so the badge and the click flag
            // share one value.
            updateSupportBadge(this)

            // The listener is reassigned on each render so it captures the latest count; for
            // example, 3 passes true to SupportScreen and 0 passes false.
            drawerMenuSupportSection.setSafeOnClickListener {
                router.navigate(requireActivity(), MenuDestination.SupportScreen(this != 0))
            }
        }

        // The order of items here is only the input order; the aggregator, together with the
        // config items, decides the final list.
        applyDiff(adapter, items)
    }

    private fun observeState(adapter: BaseListAdapter<MenuItem>) {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // synthetic view references are not touched afterwards.
        stateViewModel.observe(viewLifecycleOwner) {
            renderMenu(adapter)
        }
    }

    private fun setupProfileClick() {
        drawerMenuProfileSection.setSafeOnClickListener {
            // The drawer is closed first, and navigation runs in the closeMenu callback.
            closeMenu {
                router.navigate(requireActivity(), MenuDestination.ProfileScreen)
            }
        }
    }

    /**
     * Renders from both subscriptions lock on this fragment instance, so two diffs never
     * interleave their clear, add and dispatch steps on the same adapter.
     */
    @Synchronized
    private fun applyDiff(adapter: BaseListAdapter<MenuItem>, items: List<MenuItem>) {
        // A copy is taken because adapter.items is cleared and refilled below, and the diff
        // callbacks must index the previous contents by old position.
        val threadSafeOldList = adapter.items.toList() // Clone
        val threadSafeNewList = aggregateItems(items, menuViewModel.currentState.menuItems)

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                threadSafeOldList[oldItemPosition].isTheSameAs(threadSafeNewList[newItemPosition])

            override fun getNewListSize() = threadSafeNewList.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                threadSafeOldList[oldItemPosition].isOfTheSameContentAs(threadSafeNewList[newItemPosition])

            override fun getOldListSize() = threadSafeOldList.size
        })

        // The adapter's list is replaced before dispatching, so rows bound on the resulting
        // notifications read the new items at the new positions.
        adapter.items.clear()
        adapter.items.addAll(threadSafeNewList)
        diffResult.dispatchUpdatesTo(adapter)
    }

    private fun updateSupportBadge(itemsCount: Int) {
        // Only a positive count shows the badge; zero or a negative value hides it.
        if (itemsCount > 0) {
            drawerMenuSupportBadgeLayout.visible()
            countUpBadgeNumber.text = "$itemsCount"
        } else {
            drawerMenuSupportBadgeLayout.gone()
        }
    }

    /**
     * The config items go first and the locally built items second, matching the aggregator's
     * parameter order.
     */
    private fun aggregateItems(
        items: List<MenuItem>,
        configItems: List<MenuConfigDto.Item>
    ): List<MenuItem> = menuAggregator.aggregate(
        configItems,
        items
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = createGeneralMenuAdapter(
            requireActivity(),
            router,
            onItemClicked = { closeMenu(it) }
        )

        drawerMenuItemsRecycler.adapter = adapter

        // A menu config emission re-renders only when it carries items. A render started by the
        // state observer can still pass an empty config list to the aggregator.
        menuViewModel.subscribeOnView {
            if (it.menuItems.isNotEmpty())
                renderMenu(adapter)
        }

        // Both render triggers must be registered after the adapter is attached, so that the first
        // diff lands in a recycler that is already showing this adapter.
        observeState(adapter)
        setupProfileClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val applyTopMargin: Boolean = true


    override var drawerState: LockState = LockState.NotChanged

}
