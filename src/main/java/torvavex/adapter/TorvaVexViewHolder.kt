/*
 * Holds the four row views the adapter creates: an empty placeholder, a selected card, an
 * unselected card and an unavailable card. Each subclass returns itemView as its LayoutContainer
 * view and has its own bindView, which the adapter calls with the service for that position. The
 * selected card packs its fields and callbacks into a ServiceCardData and hands rendering to
 * TorvaVexBinder. The other two set text, fonts, accessibility text and the Glide-loaded icon on
 * their views directly. Click callbacks read adapterPosition when the click happens, so they
 * report the row's current position rather than its position at bind time.
 */
package torvavex.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.R
import app.torvavex.TorvaVexService
import app.ride.preview.TorvaVexBinder
import app.util.mediumFont
import app.util.toLocaleDigits
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer

sealed class TorvaVexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    /**
     * Binds nothing and is used for positions beyond the loaded items when the adapter uses a
     * fixed count.
     */
    class EmptyViewHolder(itemView: View) : TorvaVexViewHolder(itemView) {
        override val containerView: View?
            get() = itemView
    }

    class SelectedViewHolder(itemView: View) : TorvaVexViewHolder(itemView) {
        override val containerView: View?
            get() = itemView

        fun bindView(
            torvaVexService: TorvaVexService,
            onItemClicked: ((position: Int, item: TorvaVexService) -> Unit)?,
            onGuideClicked: ((item: TorvaVexService) -> Unit)
        ) {
            // Both price fields come from the first entry of prices, so that list must not be
            // empty. onItemClicked may be null, and then a click does nothing.
            TorvaVexBinder.bind(
                itemView,
                TorvaVexBinder.ServiceCardData(
                    title = torvaVexService.torvaVexServiceConfig.title,
                    passengerShare = torvaVexService.prices.first().passengerShare,
                    currency = torvaVexService.currency.text,
                    iconUrl = torvaVexService.torvaVexServiceConfig.iconUrl,
                    subtitle = torvaVexService.subtitle,
                    discount = torvaVexService.prices.first().discount,
                    onItemClicked = { onItemClicked?.invoke(adapterPosition, torvaVexService) },
                    onGuideClicked = { onGuideClicked(torvaVexService) }
                )
            )
        }
    }

    class UnselectedViewHolder(itemView: View) : TorvaVexViewHolder(itemView) {
        override val containerView: View?
            get() = itemView

        fun bindView(
            torvaVexService: TorvaVexService,
            onItemClicked: ((position: Int, item: TorvaVexService) -> Unit)?
        ) {
            // The accessibility text joins the title, the raw passenger share and the currency
            // with spaces, while the visible price goes through toLocaleDigits.
            itemView.findViewById<ConstraintLayout>(R.id.torvaVexItemUnSelectedRootView).contentDescription = "${torvaVexService.torvaVexServiceConfig.title} ${torvaVexService.prices.first().passengerShare} ${torvaVexService.currency.text}"
            // Only the first price is shown, as in the selected card.
            val torvaVexPrice = torvaVexService.prices.first()
            Glide.with(itemView.findViewById<ImageView>(R.id.torvaVexItemUnSelectedCarImageView).context)
                .load(torvaVexService.torvaVexServiceConfig.iconUrl)
                .into(itemView.findViewById<ImageView>(R.id.torvaVexItemUnSelectedCarImageView))
            // The icon is dimmed to 60% opacity on every bind of an unselected row.
            itemView.findViewById<ImageView>(R.id.torvaVexItemUnSelectedCarImageView).alpha = 0.6f
            itemView.findViewById<TextView>(R.id.torvaVexItemUnSelectedPassengerShareTextView).mediumFont()
            itemView.findViewById<TextView>(R.id.torvaVexItemUnSelectedPassengerShareTextView).text =
                torvaVexPrice.passengerShare.toLocaleDigits(true)
            itemView.findViewById<TextView>(R.id.torvaVexItemUnSelectedTitleTextView).mediumFont()
            itemView.findViewById<TextView>(R.id.torvaVexItemUnSelectedTitleTextView).text =
                torvaVexService.torvaVexServiceConfig.title
            itemView.findViewById<TextView>(R.id.torvaVexItemUnSelectedSubTitleTextView).text =
                torvaVexService.subtitle
            itemView.findViewById<TextView>(R.id.torvaVexItemUnSelectedSubTitleTextView).mediumFont()

            // Replaces any listener left from an earlier bind of this recycled view.
            itemView.setOnClickListener {
                onItemClicked?.invoke(adapterPosition, torvaVexService)
            }
        }
    }

    class UnavailableViewHolder(itemView: View) : TorvaVexViewHolder(itemView) {
        override val containerView: View?
            get() = itemView

        fun bindView(torvaVexService: TorvaVexService) {
            // The accessibility text and the visible label both use notAvailableText.
            itemView.findViewById<ConstraintLayout>(R.id.torvaVexUnAvailableItemRootView).contentDescription = torvaVexService.notAvailableText
            itemView.findViewById<TextView>(R.id.torvaVexUnAvailableItemTitleTextView).text =
                torvaVexService.torvaVexServiceConfig.title
            itemView.findViewById<TextView>(R.id.torvaVexUnAvailableItemTitleTextView).mediumFont()
            itemView.findViewById<TextView>(R.id.torvaVexItemUnAvailableItemUnaAvailableTextView)
                .mediumFont()
            itemView.findViewById<TextView>(R.id.torvaVexItemUnAvailableItemUnaAvailableTextView).text =
                torvaVexService.notAvailableText
            Glide.with(itemView.context)
                .load(torvaVexService.torvaVexServiceConfig.iconUrl)
                .into(itemView.findViewById<ImageView>(R.id.torvaVexUnAvailableItemImageView))
            // Grey out the icon of an unavailable service
            val matrix = ColorMatrix()
            // Zero saturation maps every colour to grey. The filter stays on the ImageView, so it
            // also covers the drawable that Glide sets later.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            itemView.findViewById<ImageView>(R.id.torvaVexUnAvailableItemImageView).colorFilter = filter
        }
    }
}
