/*
 * Fills the selected-service card from a ServiceCardData: text views get the medium font, the icon
 * loads through Glide, and the struck-through discount line shows only for a nonzero discount.
 * viewCreated subscribes bind to a LiveData, so each new card redraws the same views while the
 * lifecycle owner is active.
 */
package app.ride.preview

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.resources.ViewIdentifiers
import app.util.mediumFont
import app.util.toLocaleDigits
import com.bumptech.glide.Glide

/**
 * Binds the selected service card to the ride preview views.
 */
class ServiceCardBinder {

    /**
     * Every view is looked up again on each call, so bind can run repeatedly on one root; all the
     * ids must exist under view.
     */
    fun bind(view: View, serviceCard: ServiceCardData) {
        // For example, title Eco, share 12000 and currency T give Eco 12000 T; the share is not
        // locale-formatted here.
        view
            .findViewById<ConstraintLayout>(ViewIdentifiers.torvaVexSelectedItemRootView)
            .contentDescription = "${serviceCard.title} ${serviceCard.price.passengerShare} ${serviceCard.currency}"

        view.findViewById<TextView>(ViewIdentifiers.currencyTextView)
            .apply { mediumFont() }
            .text = serviceCard.currency

        Glide.with(view.findViewById<ImageView>(ViewIdentifiers.torvaVexSelectedItemCarImageView).context)
            .load(serviceCard.iconUrl)
            .into(view.findViewById<ImageView>(ViewIdentifiers.torvaVexSelectedItemCarImageView))

        view.findViewById<TextView>(ViewIdentifiers.torvaVexSelectedItemTitleTextView)
            .apply { mediumFont() }
            .text = serviceCard.title

        view.findViewById<TextView>(ViewIdentifiers.torvaVexSelectedItemSubTitleTextView)
            .apply { mediumFont() }
            .text = serviceCard.subtitle

        val price = serviceCard.price
        // Unlike the description, the visible share goes through toLocaleDigits(true).
        view.findViewById<TextView>(ViewIdentifiers.torvaVexSelectedItemPassengerShareTextView)
            .apply { mediumFont() }
            .text = price.passengerShare.toLocaleDigits(true)

        view.findViewById<TextView>(ViewIdentifiers.discountTextView)
            .apply { mediumFont() }
            .let {
                // A zero discount hides the struck-through price. Any other value shows the price
                // before the discount, share plus discount, next to the share.
                if (price.discount == 0L) it.gone()
                else {
                    it.visible()
                    // For share 9000 and discount 1000 this shows 10000.
                    it.text = (price.passengerShare + price.discount).toLocaleDigits(true)
                    // OR-ing adds strike-through while keeping the view's other paint flags.
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

            }
    }

    fun viewCreated(
        view: View,
        selectedServiceLiveData: LiveData<ServiceCardData>,
        lifecycleOwner: LifecycleOwner
    ) {

        // LiveData hands an active observer its latest value, so an already selected card binds
        // right away.
        selectedServiceLiveData.observe(lifecycleOwner, object : Observer<ServiceCardData?> {
            override fun onChanged(serviceCard: ServiceCardData?) {
                // A null emission is skipped, leaving the last bound card on screen.
                if (serviceCard == null) return
                bind(view, serviceCard)
            }
        })
    }

}
