/*
 * Fills a selected service card from ServiceCardData. It sets medium fonts and texts, loads the
 * icon with Glide, builds an accessibility description and shows a struck-through undiscounted
 * price. It also wires the card and guide click callbacks.
 */
package app.ride.preview

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.ride.R
import app.util.mediumFont
import app.util.toLocaleDigits
import com.bumptech.glide.Glide

object TorvaVexBinder {
  fun bind(view: View, data: ServiceCardData) {
    with(view) {
      view.findViewById<ConstraintLayout>(R.id.torvaVexSelectedItemRootView).apply {
        // Uses the raw Long share, not the locale digits shown on screen, e.g. "Title 40000
        // currency".
        contentDescription = data.title + " " + data.passengerShare + " " + data.currency
      }
      findViewById<TextView>(R.id.currencyTextView).mediumFont()
      findViewById<TextView>(R.id.currencyTextView).text = data.currency
      findViewById<ImageView>(R.id.torvaVexSelectedItemCarImageView).apply {
        Glide.with(context).load(data.iconUrl)
          .into(this)
      }
      findViewById<TextView>(R.id.torvaVexSelectedItemTitleTextView).mediumFont()
      findViewById<TextView>(R.id.torvaVexSelectedItemTitleTextView).text = data.title
      findViewById<TextView>(R.id.torvaVexSelectedItemSubTitleTextView).mediumFont()
      findViewById<TextView>(R.id.torvaVexSelectedItemSubTitleTextView).text = data.subtitle
      findViewById<TextView>(R.id.torvaVexSelectedItemPassengerShareTextView).mediumFont()
      findViewById<TextView>(R.id.torvaVexSelectedItemPassengerShareTextView).text =
        data.passengerShare.toLocaleDigits(true)

      findViewById<TextView>(R.id.discountTextView).mediumFont()
      // A zero discount hides the old-price view; any other value shows it.
      if (data.discount == 0L) {
        findViewById<TextView>(R.id.discountTextView).gone()
      } else {
        findViewById<TextView>(R.id.discountTextView).visible()
        // Shows the price before discount: a share of 40000 with a discount of 10000 displays
        // 50000.
        findViewById<TextView>(R.id.discountTextView).text =
          (data.passengerShare.plus(data.discount)).toLocaleDigits(true)
        // OR keeps the existing paint flags and adds the strike-through.
        findViewById<TextView>(R.id.discountTextView).paintFlags =
          findViewById<TextView>(R.id.discountTextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }

      // The whole card triggers onItemClicked, while the guide image has its own separate
      // listener.
      setOnClickListener { data.onItemClicked() }

      findViewById<ImageView>(R.id.torvaVexSelectedItemGuideImageView).setOnClickListener { data.onGuideClicked() }
    }
  }

  data class ServiceCardData(
    val title: String,
    val passengerShare: Long,
    val currency: String,
    val iconUrl: String,
    val subtitle: String,
    val discount: Long,
    val onItemClicked: () -> Unit,
    val onGuideClicked: () -> Unit,
  )
}
