/*
 * The confirmation step of a loyalty purchase. It shows the item, its price and the star balance
 * left after buying, and sends the purchase through LoyaltyPurchaseViewModel. From the observed
 * action state it disables the button while loading, opens the purchased item on
 * CancelRideSuccess, or shows the failure text.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.loyalty.model.LoyaltyPurchasedItem
import app.loyalty.nav.LoyaltyConfirmPurchaseScreenArgs
import app.loyalty.nav.LoyaltyPurchaseActions
import app.loyalty.toBundle
import app.loyalty.viewmodel.LoyaltyPurchaseViewModel
import app.util.toLocaleDigits
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.play.R

/** Confirms spending the item's stars: reserves and buys it, then shows the purchased item. */
class LoyaltyConfirmPurchaseScreen : BaseFragment() {
    private val args by navArgs<LoyaltyConfirmPurchaseScreenArgs>()
    /**
     * Scoped to this fragment rather than shared with the item screen.
     */
    private val purchaseViewModel by viewModel<LoyaltyPurchaseViewModel>()
    override val layoutId: Int get() = R.layout.screen_loyalty_confirm_purchase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = args.itemBundle
        view.findViewById<TextView>(R.id.loyaltyConfirmPurchaseTitle).text = item.description.title
        view.findViewById<TextView>(R.id.loyaltyConfirmPurchasePrice).text = item.price.toLocaleDigits(false)
        // The stars left after buying: with 120 stars and a price of 50, this shows 70.
        view.findViewById<TextView>(R.id.loyaltyConfirmPurchaseStars).text = (args.numberOfStars - item.price).toLocaleDigits(false)
        val button = view.findViewById<Button>(R.id.loyaltyConfirmPurchaseButton)
        val error = view.findViewById<TextView>(R.id.loyaltyConfirmPurchaseError)
        button.setOnClickListener { purchaseViewModel.purchaseItem(item.id) }
        purchaseViewModel.purchaseAction.observe(viewLifecycleOwner) {
            // The button is enabled again on any state other than Loading, so a failure allows
            // another try.
            button.isEnabled = it !is Loading
            // The success output is cast to LoyaltyPurchasedItem and bundled for the
            // purchased-item screen. A failure without a title falls back to the exception's
            // message.
            when (it) {
                is CancelRideSuccess -> findNavController().navigate(LoyaltyPurchaseActions.openLoyaltyPurchasedItem((it.output as LoyaltyPurchasedItem).toBundle()))
                is RequestFailure -> error.text = it.title ?: it.throwable.message
                else -> Unit
            }
        }
    }
}
