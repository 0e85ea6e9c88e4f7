/*
 * Lists loyalty tiers, each row showing the tier's image and name and a nested list of its hints.
 * Binding a row creates a fresh LoyaltyHintAdapter, attaches it to the row's inner RecyclerView,
 * then fills it with that tier's hints.
 */
package u.a.p.w0.l.tier

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.loyalty.LayoutIds
import app.loyalty.ResourceIds
import app.loyalty.getImage
import app.loyalty.getName

class LoyaltyLevelAdapter : BaseListAdapter<LoyaltyTierLevel>() {

    init {
        addLayout(AdapterItemLayout(LoyaltyTierLevel::class, LayoutIds.item_loyalty_level, handler = LoyaltyLevelBinder))
    }

    object LoyaltyLevelBinder : (View, LoyaltyTierLevel) -> Unit {
        override fun invoke(view: View, item: LoyaltyTierLevel) {
            // A new adapter per bind means a recycled row replaces the previous tier's hint
            // adapter instead of reusing it.
            val loyaltyHintAdapter = LoyaltyHintAdapter()

            view.findViewById<ImageView>(ResourceIds.loyaltyLevelImage).setImageResource(item.tier.getImage())
            view.findViewById<TextView>(ResourceIds.loyaltyLevelTitleText).text = view.resources.getString(item.tier.getName())
            view.findViewById<RecyclerView>(ResourceIds.loyaltyLevelRecycler).adapter = loyaltyHintAdapter

            // The items are set after the adapter is attached, so the inner list is notified of
            // them.
            loyaltyHintAdapter.setItemsAndNotify(item.hints)
        }
    }

}
