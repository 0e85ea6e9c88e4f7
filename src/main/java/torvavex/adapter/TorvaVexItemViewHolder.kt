/*
 * Defines the view holders for the service list: a shimmer placeholder shown while loading, and a
 * category row that holds its own nested list of services. The category row rebuilds its inner
 * TorvaVexAdapter on each bind and forwards clicks with both the inner and the row position.
 */
package torvavex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.ResourceIds
import app.torvavex.TorvaVexCategory
import app.torvavex.TorvaVexService
import app.util.load
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.android.extensions.LayoutContainer

sealed class TorvaVexItemViewHolder(view: View) : RecyclerView.ViewHolder(view),
    LayoutContainer {

    abstract override val containerView: View?

    class LoadingViewHolder(
        itemView: View
    ) : TorvaVexItemViewHolder(itemView) {

        override val containerView: View
            get() = itemView

        // Loads the car image from the given URL and starts the shimmer animation.
        fun bindView(loadingImageUrl: String) {
            itemView.findViewById<ImageView>(ResourceIds.torvaVexItemLoadingCarImage)
                .load(loadingImageUrl)
            itemView.findViewById<ShimmerFrameLayout>(ResourceIds.torvaVexItemLoadingShimmer).startShimmer()
        }
    }

    class CategoryViewHolder(
        itemView: View
    ) : TorvaVexItemViewHolder(itemView) {
        override val containerView: View?
            get() = itemView

        /**
         * The title shows only when showTitle is true, and the inner adapter uses a fixed item
         * count exactly when the title is hidden. Without a selection, -1 is passed as the
         * selected position. A click first marks the item in the adapter currently attached to the
         * list, then reports the inner position, the service, this row's position and the
         * category.
         */
        fun bindView(
            torvaVexCategory: TorvaVexCategory,
            showTitle: Boolean,
            onGuideClicked: (TorvaVexService) -> Unit,
            itemCount: Int,
            hasSelection: Boolean,
            selectedPosition: Int,
            onItemClicked: (
                position: Int,
                selectedTorvaVexService: TorvaVexService,
                adapterPosition: Int,
                selectedTorvaVexCategory: TorvaVexCategory
            ) -> Unit
        ) {
            itemView.findViewById<TextView>(ResourceIds.torvaVexItemCategoryTitle).text =
                torvaVexCategory.title
            itemView.findViewById<TextView>(ResourceIds.torvaVexItemCategoryTitle).visibility =
                if (showTitle) View.VISIBLE else View.GONE

            val torvaVexAdapter = TorvaVexAdapter(onGuideClicked) { position, service ->
                (itemView.findViewById<RecyclerView>(
                    ResourceIds.torvaVexItemCategoryList
                ).adapter as TorvaVexAdapter).setSelectedItem(position)
                onItemClicked(position, service, adapterPosition, torvaVexCategory)
            }

            itemView.findViewById<RecyclerView>(ResourceIds.torvaVexItemCategoryList).adapter =
                torvaVexAdapter

            torvaVexAdapter.updateAdapter(
                items = torvaVexCategory.services,
                itemCount = itemCount,
                useFixedCount = !showTitle,
                selectedPosition = if (hasSelection) selectedPosition else -1
            )
        }

        val selectedView: View
            get() = itemView
                .findViewById<RecyclerView>(ResourceIds.torvaVexItemCategoryList)
                .let {
                    val adapter = it.adapter as TorvaVexAdapter
                    // Throws if the selected inner item has no laid-out view holder.
                    it.findViewHolderForAdapterPosition(adapter.getSelectedItemPosition())!!.itemView
                }
    }
}
