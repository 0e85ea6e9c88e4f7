/*
 * A text view that takes a tier, sets its label from the tier's string resource and draws the
 * tier's image above that label.
 */
package taxi.tap30.passenger.feature.loyalty.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.loyalty.getImage
import app.loyalty.getName
import app.ui.helpers.getDrawableCompat
import taxi.tap30.passenger.datastore.TierType

/** A tier the user has reached: its picture above its name. */
class LoyaltyTierStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun show(tier: TierType) {
        text = resources.getString(tier.getName())
        // Arguments are left, top, right, bottom; only the top one is set, at the drawable's own
        // size, and the other sides are cleared.
        setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawableCompat(tier.getImage()), null, null)
    }
}
