/*
 * Builds the list adapter for a general menu by registering one item layout per MenuItem subtype,
 * all sharing the same row layout resource. Each layout binds a title and icon, and sometimes a
 * badge, onto the row. Its click handler hands an action lambda to onItemClicked rather than
 * running it. Credit and URL items go through bindTitleAndBadge, while counter and space-ship
 * items hide their badge views when the number is not positive.
 */
package app.menu

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.loyalty.model.ActivityDestinationNavigator
import app.ui.openUrl
import app.util.fadeInAndVisible
import app.util.load
import app.util.toLocaleDigits
import taxi.tap30.core.ui.view.TapsiCardView

/**
 * Sets the item title and shows the badge, or hides the badge container when there is no badge.
 */
private fun bindTitleAndBadge(view: View, title: String, badge: String?) {

    val badgeContainer = view.findViewById<TapsiCardView>(
        ResourceIds.badgeContainerLayout,
    )
    // The badge container is shown or hidden in both branches, so its state always follows the
    // current badge value and never what the view held before.
    if (badge != null) {
        badgeContainer.alpha = 0F
        badgeContainer.fadeInAndVisible()
        val badgeText = badgeContainer.findViewById<TextView>(ResourceIds.creditBadgeBalance)
        badgeText.text = badge
    } else {
        badgeContainer.gone()
    }
    val itemTitle = view.findViewById<TextView>(ResourceIds.generalMenuItemText)
    itemTitle.text = title
}

/**
 * Registers the five MenuItem layouts on a new adapter and returns it. The adapter never navigates
 * by itself: each click passes the intended action to onItemClicked, and the caller decides when
 * that action runs.
 */
fun createGeneralMenuAdapter(
    activity: Activity,
    menuNavigator: ActivityDestinationNavigator,
    onItemClicked: (() -> Unit) -> Unit,
): BaseListAdapter<MenuItem> {
    val generalMenuAdapter = BaseListAdapter<MenuItem>()
    // Every layout uses this one resource, so only the item's class tells the adapter which binder
    // to use.
    val generalMenuLayoutId = LayoutIds.menu_general_item

    val regularMenuItemLayout = AdapterItemLayout(
        MenuItem.RegularMenuItem::class,
        generalMenuLayoutId,
    ) { item, _ ->

        val menuText = findViewById<TextView>(ResourceIds.generalMenuItemText)
        menuText.text = resources.getString(item.titleResource)

        val icon = findViewById<ImageView>(ResourceIds.generalMenuItemIcon)
        icon.setImageResource(item.icon)

        setSafeOnClickListener {
            onItemClicked {
                menuNavigator.navigate(activity, item.menuDestination)
            }
        }
    }
    generalMenuAdapter.addLayout(regularMenuItemLayout)

    val counterBadgeMenuItemLayout = AdapterItemLayout(
        MenuItem.CounterBadgeMenuItem::class,
        generalMenuLayoutId,
    ) { item, _ ->
        val countUpBadge = findViewById<TextView>(ResourceIds.countUpBadgeNumber)
        val counterNumber = item.count
        // A count of zero or below hides the badge. A count of 3 is shown as 3 in locale digits.
        if (counterNumber > 0) {
            countUpBadge.fadeInAndVisible()
            val badgeText =
                countUpBadge.findViewById<TextView>(ResourceIds.countUpBadgeNumber)
            badgeText.text = counterNumber.toLocaleDigits(false)
        } else {
            countUpBadge.gone()
        }
        val menuText = findViewById<TextView>(ResourceIds.generalMenuItemText)
        menuText.text = resources.getString(item.titleResource)

        val icon = findViewById<ImageView>(ResourceIds.generalMenuItemIcon)
        icon.setImageResource(item.icon)

        setSafeOnClickListener {
            onItemClicked {
                menuNavigator.navigate(activity, item.menuDestination)
            }
        }
    }
    generalMenuAdapter.addLayout(counterBadgeMenuItemLayout)

    val spaceShipMenuItemLayout = AdapterItemLayout(
        MenuItem.SpaceShipBadgeMenuItem::class,
        generalMenuLayoutId,
    ) { item, _ ->
        val spaceShipBadgeContainer =
            findViewById<ConstraintLayout>(ResourceIds.spaceShipLayout)
        // When data converts to a value of zero or below, takeIf yields null and the elvis branch
        // hides the container. The let block ends in an assignment and yields Unit, so a shown
        // badge never also reaches gone().
        item.data.takeIf { it.toInt() > 0 }?.let {
            spaceShipBadgeContainer.fadeInAndVisible()
            val badgeText =
                spaceShipBadgeContainer.findViewById<TextView>(ResourceIds.spaceShipBadgePoint)
            // data is converted with toInt() a second time here instead of reusing the value
            // checked above.
            badgeText.text = item.data.toInt().toLocaleDigits(false)
        } ?: spaceShipBadgeContainer.gone()

        val menuText = findViewById<TextView>(ResourceIds.generalMenuItemText)
        menuText.text = resources.getString(item.titleResource)

        val icon = findViewById<ImageView>(ResourceIds.generalMenuItemIcon)
        icon.setImageResource(item.icon)

        setSafeOnClickListener {
            onItemClicked {
                menuNavigator.navigate(activity, item.menuDestination)
            }
        }
    }
    generalMenuAdapter.addLayout(spaceShipMenuItemLayout)

    val creditBadgeMenuItemLayout =
        AdapterItemLayout(
            MenuItem.CreditBadgeMenuItem::class,
            generalMenuLayoutId,
        ) { item, _ ->
            val balance = item.balance?.toLocaleDigits()
            val title = resources.getString(item.titleResource)

            bindTitleAndBadge(this, title, balance)

            val icon = findViewById<ImageView>(ResourceIds.generalMenuItemIcon)
            icon.setImageResource(item.icon)

            setSafeOnClickListener {
                onItemClicked {
                    menuNavigator.navigate(activity, item.menuDestination)
                }
            }
        }
    generalMenuAdapter.addLayout(creditBadgeMenuItemLayout)

    val urlMenuItemLayout = AdapterItemLayout(
        MenuItem.UrlMenuItem::class,
        layout = generalMenuLayoutId,
    ) { item, _ ->

        val badge = item.badge?.toLocaleDigits()
        // Unlike the other items, the title is used as given rather than looked up from a string
        // resource.
        val title = item.title
        bindTitleAndBadge(this, title, badge)

        val icon = findViewById<ImageView>(ResourceIds.generalMenuItemIcon)
        // The icon is loaded through load rather than set from a drawable resource id.
        icon.load(item.icon)

        setSafeOnClickListener {
            onItemClicked {
                // This item opens its URL from the row's context instead of going through
                // menuNavigator.
                context.openUrl(item.url)
            }
        }
    }
    generalMenuAdapter.addLayout(urlMenuItemLayout)

    return generalMenuAdapter
}
