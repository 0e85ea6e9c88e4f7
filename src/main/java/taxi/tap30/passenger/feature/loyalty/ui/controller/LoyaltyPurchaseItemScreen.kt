package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.carpool.navigation.LoyaltyNavDirections
import app.loyalty.getLoyaltyItemDetail
import app.loyalty.nav.LoyaltyPurchaseItemArgs
import app.util.toLocaleDigits
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.play.R

/** A store item: its description and price; buying goes on to the confirmation with the user's stars. */
class LoyaltyPurchaseItemScreen : BaseFragment() {
    private val args by navArgs<LoyaltyPurchaseItemArgs>()
    override val layoutId: Int get() = R.layout.screen_loyalty_purchase_item

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = args.itemBundle.getLoyaltyItemDetail()
        view.findViewById<TextView>(R.id.loyaltyPurchaseItemTitle).text = item.description.title
        view.findViewById<TextView>(R.id.loyaltyPurchaseItemDescription).text = item.description.text
        view.findViewById<TextView>(R.id.loyaltyPurchaseItemPrice).text = item.price.toLocaleDigits(false)
        view.findViewById<Button>(R.id.loyaltyPurchaseItemButton).apply {
            // Sold out, or more stars than the user holds: the item can't be bought.
            isEnabled = item.remainingCount > 0 && args.score >= item.price
            setOnClickListener { findNavController().navigate(LoyaltyNavDirections.openLoyaltyConfirmPurchase(args.score, item)) }
        }
    }
}
