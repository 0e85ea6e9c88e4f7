/*
 * Fills a finished referral row. Its views are cached when the holder is built and filled in
 * bindView. Unlike the other rows, it reads neither done nor total and ignores the call callback.
 */
package app.referral.ui

import android.view.View
import android.widget.TextView
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.dirver_referral.ReferredUserProgress

data class FinishedViewHolder(val view: View) : ReferredUserViewHolder(view) {

    val nameTextView: TextView = view.findViewById(R.id.textview_itemreferredusersfinished_name)
    val progressBar: ReferredUserProgress =
        view.findViewById(R.id.referreduserprogress_itemreferredusersfinished)
    val descriptionTextView: TextView =
        view.findViewById(R.id.textview_itemreferredusersfinished_description)

    override fun bindView(referredUser: ReferredUser, call: (String) -> Unit) {
        nameTextView.text = "${referredUser.firstName} ${referredUser.lastName}"
        // The bar is always drawn full, so no ratio is computed.
        progressBar.setProgress(1f)
        // The description comes from the text of the user's description object.
        descriptionTextView.text = referredUser.description.text
    }
}
