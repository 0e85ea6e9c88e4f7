/*
 * Fills an active referral row that the user can act on. Its five views are cached once, when the
 * holder is built. bindView fills the name, a progress ratio, the description and a progress line,
 * and wires the call button to the caller-supplied callback with the user's phone number.
 */
package app.referral.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.util.toPersianDigits
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.dirver_referral.ReferredUserProgress

data class TodoReferralViewHolder(val view: View) : ReferredUserViewHolder(view) {

    val nameTextView: TextView = view.findViewById(R.id.textview_itemreferreduserstodo_name)
    val progressBar: ReferredUserProgress =
        view.findViewById(R.id.referreduserprogress_itemreferreduserstodo)
    val descriptionTextView: TextView =
        view.findViewById(R.id.textview_itemreferredusertodo_description)
    val callButton: AppCompatTextView =
        view.findViewById(R.id.textview_itemreferreduserstodo_call)
    val progressTextView: TextView =
        view.findViewById(R.id.textview_referredusertodo_progressdescription)

    override fun bindView(referredUser: ReferredUser, call: (String) -> Unit) {
        // The listener is replaced on every bind, so a reused holder dials the user bound now
        // rather than an earlier one.
        callButton.setOnClickListener {
            call(referredUser.phoneNumber)
        }
        nameTextView.text = "${referredUser.firstName} ${referredUser.lastName}"
        // This is the same done/total float ratio as the expired row: done 2 and total 4 gives
        // 0.5.
        progressBar.setProgress(referredUser.done.toFloat() / referredUser.total)
        descriptionTextView.text = referredUser.description.text
        // The argument order is left, top, right, bottom, so the phone icon sits on the right side
        // only.
        callButton.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_phone_black_24dp, 0
        )
        // This string takes three arguments: done, total and remainingDays, each converted with
        // toPersianDigits(false).
        progressTextView.text =
            progressTextView.context.getString(
                R.string.referreduser_progressdescription,
                referredUser.done.toPersianDigits(false),
                referredUser.total.toPersianDigits(false),
                referredUser.remainingDays.toPersianDigits(false)
            )
    }
}
