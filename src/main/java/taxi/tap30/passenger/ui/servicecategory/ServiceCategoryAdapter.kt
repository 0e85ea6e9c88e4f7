/*
 * Shows ride request cards as horizontally sized, selectable tiles and keeps track of one selected
 * index. Each bind styles the selected tile with a colored image and darker text, and every other
 * tile with a grayscale image and grey text. Tapping another tile reports its position through the
 * select callback, moves the selection and rebinds every row. removeCategory shifts the selection
 * so it stays valid. Price text comes from serviceCategoryInfos, matched to cards by position.
 */
package taxi.tap30.passenger.ui.servicecategory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import taxi.tap30.core.ui.FancyTextView
import app.resource.ids.ViewIds
import taxi.tap30.passenger.domain.entity.ServiceCategoryInfo
import app.model.history.RideRequestCard
import taxi.tap30.passenger.play.R
import app.util.inflate

/**
 * context may be null, but onCreateViewHolder force-unwraps it, so it must be set before any row
 * is created; when it is null the text styling is skipped.
 */
class ServiceCategoryAdapter(
    private val context: Context?,
    private var categories: MutableList<RideRequestCard>,
    private val serviceCategoryInfos: List<ServiceCategoryInfo>? = null
) :
    RecyclerView.Adapter<ServiceCategoryAdapter.ServiceCategoryViewHolder>() {
    private var onSelectCallback: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first card shows as selected without the callback ever firing for it.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Removes only the first card whose title matches; with no match nothing changes.
     */
    fun removeCategory(title: String) {
        for (i in categories.indices) {
            if (categories[i].title == title) {
                categories.removeAt(i)
                // A removal before the selection shifts the selected card down one slot, so the
                // same card stays selected, e.g. selected 2, removing index 0 gives 1.
                if (i < selectedPosition) {
                    selectedPosition--
                } else if (i == selectedPosition && categories.isNotEmpty()) {
                    // The removed card was the selected one: with 3 cards, selected 2 and index 2
                    // removed, the size becomes 2 and min(2, 1) gives 1, which is reported. If the
                    // list becomes empty, selection and callback are left alone.
                    selectedPosition = minOf(selectedPosition, categories.size - 1)
                    onSelectCallback?.invoke(selectedPosition)
                }
                notifyDataSetChanged()
                // Stops after the first match, because removeAt has shifted the remaining indices
                // under the loop.
                break
            }
        }
    }

    fun setOnSelectCallBack(callback: ((Int) -> Unit)?) {
        this.onSelectCallback = callback
    }

    /**
     * The click listener captures the position passed to this bind, which is why every change
     * calls notifyDataSetChanged so all rows rebind with fresh positions.
     */
    override fun onBindViewHolder(holder: ServiceCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.itemView.findViewById<ConstraintLayout>(ViewIds.cl_root_layout).setOnClickListener {
            if (position != selectedPosition) {
                // The callback runs before selectedPosition is updated; clicking the already
                // selected tile does nothing.
                onSelectCallback?.invoke(position)
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

        if (position != selectedPosition) {
            applyGrayscaleImage(holder)
            applyUnselectedStyle(holder)
        } else {
            resetImageFilter(holder)
            applySelectedStyle(holder)
        }

        holder.bind(categories[position], categories.size, serviceCategoryInfos, categories)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCategoryViewHolder {
        val itemView = inflate(parent, R.layout.view_service_categories_adapter_item)
        // A single category takes the full width, otherwise two fit side by side
        if (categories.size != 1) {
            val widthParams = itemView.layoutParams
            widthParams.width = parent.measuredWidth / 2
        } else {
            val widthParams = itemView.layoutParams
            widthParams.width = parent.measuredWidth
        }

        return ServiceCategoryViewHolder(
            context!!,
            itemView
        )
    }

    private fun resetImageFilter(holder: ServiceCategoryViewHolder) {
        holder.itemView.findViewById<ImageView>(ViewIds.imageview_service_detail).clearColorFilter()
    }

    private fun applyGrayscaleImage(holder: ServiceCategoryViewHolder) {
        // Zero saturation drains all color, giving a grayscale image; resetImageFilter removes the
        // filter again for the selected tile.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val filter = ColorMatrixColorFilter(matrix)
        holder.itemView.findViewById<ImageView>(ViewIds.imageview_service_detail).colorFilter = filter
    }

    private fun applySelectedStyle(holder: ServiceCategoryViewHolder) {
        if (context != null) {
            // Selected tiles get black name and passenger share text, while the price stays grey
            // in both styles.
            holder.itemView.findViewById<TextView>(ViewIds.textview_servicecategory_name)
                .setTextColor(context.resources.getColor(R.color.black))
            holder.itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare)
                .setTextColor(context.resources.getColor(R.color.black))
            holder.itemView.findViewById<FancyTextView>(ViewIds.fancytextview_servicecategory_price)
                .setTextColor(context.resources.getColor(R.color.grey))
        }
    }

    private fun applyUnselectedStyle(holder: ServiceCategoryViewHolder) {
        if (context != null) {
            holder.itemView.findViewById<TextView>(ViewIds.textview_servicecategory_name)
                .setTextColor(context.resources.getColor(R.color.grey))
            holder.itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare)
                .setTextColor(context.resources.getColor(R.color.grey))
            holder.itemView.findViewById<FancyTextView>(ViewIds.fancytextview_servicecategory_price)
                .setTextColor(context.resources.getColor(R.color.grey))
        }
    }

    class ServiceCategoryViewHolder(
        private val context: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            model: RideRequestCard,
            size: Int,
            serviceCategoryInfos: List<ServiceCategoryInfo>?,
            categories: List<RideRequestCard>
        ) {
            // The image loads asynchronously through Glide, tied to the holder's context.
            itemView.findViewById<TextView>(ViewIds.textview_servicecategory_name).text = model.title

            Glide.with(context)
                .load(model.imageUrl)
                .into(itemView.findViewById<ImageView>(ViewIds.imageview_service_detail))

            if (serviceCategoryInfos != null) bindPriceInfo(serviceCategoryInfos, categories)

            updateGuideline(adapterPosition, size)
        }

        /**
         * Infos are looked up by adapter position and only their first priceInfos entry is read,
         * so serviceCategoryInfos must be in the same order as the cards.
         */
        private fun bindPriceInfo(serviceCategoryInfos: List<ServiceCategoryInfo>, categories: List<RideRequestCard>) {
            if (serviceCategoryInfos.size > adapterPosition) {
                if (serviceCategoryInfos.isNotEmpty()) {
                    val (_, price, _, _, passengerShare, _, _, boost) = serviceCategoryInfos[adapterPosition].priceInfos[0]
                    // With boost both price and passenger share are shown; otherwise only the
                    // share is made visible and the price view's visibility is left as it was.
                    if (boost) {
                        itemView.findViewById<FancyTextView>(ViewIds.fancytextview_servicecategory_price).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).visibility = View.VISIBLE
                        itemView.findViewById<FancyTextView>(ViewIds.fancytextview_servicecategory_price).text = price
                        itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).text = passengerShare
                    } else {
                        itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).text = passengerShare
                    }
                }
            } else {
                // No info exists for this position, so the share view shows the not-available
                // string at 12sp instead.
                if (categories.size > position) {

                    itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).text = context.getString(R.string.service_not_available)
                    itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).textSize = 12f
                    itemView.findViewById<TextView>(ViewIds.textview_servicecategory_passengershare).visibility = View.VISIBLE
                }
            }
        }

        private
        fun updateGuideline(adapterPosition: Int, size: Int) {
            itemView.findViewById<Guideline>(ViewIds.verticalGuideline).layoutParams = createGuideLayoutParams(adapterPosition, size)
        }

        // Centered for a single item, otherwise even positions get the wider side
        private fun createGuideLayoutParams(
            position: Int,
            categorySize: Int
        ): ConstraintLayout.LayoutParams {
            // Example with 3 cards: positions 0 and 2 get 0.6, position 1 gets 0.4.
            return when (categorySize) {
                1 -> applyGuidePercent(0.5f)
                else -> if (position % 2 == 0) applyGuidePercent(0.6f) else applyGuidePercent(0.4f)
            }
        }


        private fun applyGuidePercent(guidePercent: Float): ConstraintLayout.LayoutParams {
            // Changes the guideline's existing params in place; updateGuideline assigns them back,
            // which makes the view lay itself out again.
            val params = itemView.findViewById<Guideline>(ViewIds.verticalGuideline).layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = guidePercent
            return params
        }
    }
}
