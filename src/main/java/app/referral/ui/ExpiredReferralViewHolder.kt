/*
 * Fills an expired referral row. The name, progress bar and progress description views are looked
 * up once, when the holder is built, and bindView then fills them from a ReferredUser. The call
 * callback is never used, so expired rows have no dial action.
 */
package app.referral.ui

import android.view.View
import android.widget.TextView
import app.util.toPersianDigits
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.dirver_referral.ReferredUserProgress

data class ExpiredReferralViewHolder(val view: View) : ReferredUserViewHolder(view) {

    val nameTextView: TextView = view.findViewById(R.id.textview_itemreferredusersexpired_name)
    val progressBar: ReferredUserProgress =
        view.findViewById(R.id.referreduserprogress_itemreferredusersexpired)
    val progressDescriptionTextView: TextView =
        view.findViewById(R.id.textview_itemreferreduserexpired_progressdescription)

    override fun bindView(referredUser: ReferredUser, call: (String) -> Unit) {
        nameTextView.text = "${referredUser.firstName} ${referredUser.lastName}"
        // Progress is done as a fraction of total, computed in float. For example, done 3 and
        // total 5 gives 0.6. A total of zero gives NaN or infinity.
        progressBar.setProgress(referredUser.done.toFloat() / referredUser.total)
        // The expired-specific string shows done and total, each passed through
        // toPersianDigits(false).
        progressDescriptionTextView.text =
            progressDescriptionTextView.context.getString(
                R.string.referreduser_progressdescription_expired,
                referredUser.done.toPersianDigits(false),
                referredUser.total.toPersianDigits(false)
            )
    }
}
