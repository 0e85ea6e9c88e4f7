/*
 * Builds the list adapter for the edit-destinations screen, with four row kinds: the fixed origin,
 * each destination, an "add destination" row for the Idle state and a return-to-origin toggle.
 * Each row kind is registered by its EditDestinationState subclass, so the list's item types
 * decide which binder runs. The four callbacks passed in are the binders' only way to report taps.
 * Binders never change the list themselves; they only report taps through the callbacks.
 */
package app.ride.navigation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.carpool.notification.setSafeOnClickListener
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.ride.AppLayouts
import app.ride.StringIds as AppStrings
import app.ride.ChatNotificationDrawables
import app.ride.RatingThemeAttrs
import app.ride.ViewIds
import app.ui.helpers.getColorFromTheme
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible

fun createRideEditDestinationAdapter(
    onAddDestinationClickListener: () -> Unit,
    onDestinationClickListener: (EditDestinationState.Destination) -> Unit,
    onDeleteClickListener: (EditDestinationState.Destination) -> Unit,
    onReturnStateChanged: (Boolean) -> Unit
) = BaseListAdapter<EditDestinationState>().apply {
    // Origin, Destination and Idle rows all inflate this one layout. They differ only in what each
    // binder writes into the same text view, icons and button, so each binder sets those views'
    // state explicitly.
    val layout = AppLayouts.edit_destination_item
    // The origin row is display-only: its text uses the disabled color, the remove icon is gone,
    // and the row button is disabled, so no callback is set or fired.
    addLayout(AdapterItemLayout(EditDestinationState.Origin::class, layout) { origin ->
        findViewById<TextView>(ViewIds.editDestinationItemText).text = origin.place.shortAddress
        findViewById<TextView>(ViewIds.editDestinationItemText)
            .setTextColor(context.getColorFromTheme(RatingThemeAttrs.colorTextDisabled))
        findViewById<ImageView>(ViewIds.editDestinationItemStartIcon).visible()
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon).gone()
        findViewById<ImageView>(ViewIds.editDestinationItemStartIcon)
            .setImageResource(ChatNotificationDrawables.ic_origin_point)
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton).isEnabled = false
    })

    addLayout(AdapterItemLayout(EditDestinationState.Destination::class, layout) { destination ->
        findViewById<TextView>(ViewIds.editDestinationItemText).text = destination.place.shortAddress
        findViewById<TextView>(ViewIds.editDestinationItemText)
            .setTextColor(context.getColorFromTheme(android.R.attr.textColor))
        findViewById<ImageView>(ViewIds.editDestinationItemStartIcon).visible()
        // INVISIBLE keeps the icon's space in the layout, unlike GONE, so a destination that
        // cannot be removed still takes the same width as one that can.
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon).visibility =
            if (destination.canBeRemoved) View.VISIBLE else View.INVISIBLE
        findViewById<ImageView>(ViewIds.editDestinationItemStartIcon)
            .setImageResource(ChatNotificationDrawables.ic_destination_point)
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton).isEnabled = true
        // Tapping the row hands this destination to the caller; the remove icon below reports the
        // same destination through the delete callback instead.
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton).setSafeOnClickListener {
            onDestinationClickListener(destination)
        }
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon).setOnClickListener {
            onDeleteClickListener(destination)
        }
    })

    // The Idle row reuses the remove-icon slot to show a plus sign, and hides the start icon. The
    // plus icon is made non-clickable and non-focusable, so it does not handle taps itself; the
    // row button calls onAddDestinationClickListener.
    addLayout(AdapterItemLayout(EditDestinationState.Idle::class, layout) { idle ->
        findViewById<TextView>(ViewIds.editDestinationItemText).text =
            context.getString(AppStrings.ride_add_destination_button_title)
        findViewById<TextView>(ViewIds.editDestinationItemText)
            .setTextColor(context.getColorFromTheme(RatingThemeAttrs.colorPrimary))
        findViewById<ImageView>(ViewIds.editDestinationItemStartIcon).gone()
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon)
            .setImageResource(ChatNotificationDrawables.ic_plus)
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon).visible()
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon).isClickable = false
        findViewById<ImageView>(ViewIds.editDestinationItemRemoveIcon).isFocusable = false
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton).isEnabled = true
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton)
            .setOnClickListener { onAddDestinationClickListener() }
    })

    // The return row uses its own layout. The switch only mirrors hasReturn at bind time. The
    // button reports the opposite value, so hasReturn = true sends false, and the switch changes
    // again only when the row is bound with a new state.
    addLayout(AdapterItemLayout(
        EditDestinationState.ReturnToOrigin::class,
        AppLayouts.edit_destination_return_origin_item
    ) { returnToOrigin ->
        val hasReturn = returnToOrigin.hasReturn
        findViewById<SwitchMaterial>(ViewIds.editDestinationReturnToHome).isChecked = hasReturn
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton).isEnabled = true
        findViewById<MaterialButton>(ViewIds.rideEditDestinationItemButton)
            .setOnClickListener { onReturnStateChanged(!hasReturn) }
    })
}
