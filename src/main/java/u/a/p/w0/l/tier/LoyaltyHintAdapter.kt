/*
 * Lists plain hint strings, binding each one into the text view of the tier hint layout. The only
 * layout is registered in init, so every item uses it.
 */
package u.a.p.w0.l.tier

import android.view.View
import android.widget.TextView
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.loyalty.LayoutIds
import app.loyalty.ResourceIds

class LoyaltyHintAdapter : BaseListAdapter<String>() {

    object LoyaltyHintBinder : (View, String) -> Unit {
        override fun invoke(view: View, item: String) {
            view.findViewById<TextView>(ResourceIds.loyaltyHintText).text = item
        }
    }

    init {
        addLayout(AdapterItemLayout(String::class, LayoutIds.item_loyalty_hint_tier, handler = LoyaltyHintBinder))
    }
}
