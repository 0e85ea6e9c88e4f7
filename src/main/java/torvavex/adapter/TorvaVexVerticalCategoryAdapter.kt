/*
 * RecyclerView adapter whose state changes all go through refresh, which applies the change and
 * then redraws the whole list. While loading it shows one loading row with loadingImageUrl.
 * Otherwise it shows one row per category, bound with the expanded flag, maxSize, whether the row
 * is the selected category, and the selected service position. A tap inside a row reaches
 * onItemClicked with its arguments reordered.
 */
package torvavex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torvavex.TorvaVexCategory
import app.torvavex.TorvaVexService
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexCategoryKey
import taxi.tap30.passenger.play.R

/**
 * The vertical preview's categories, one row each with its services; a single loading row until
 * the preview arrives. Titles show only while expanded.
 */
class TorvaVexVerticalCategoryAdapter(
    private val loadingImageUrl: String,
    private val onGuideClicked: (TorvaVexService) -> Unit
) : RecyclerView.Adapter<TorvaVexItemViewHolder>() {

    /**
     * Null until a caller sets it; taps are dropped while it is null.
     */
    var onItemClicked: ((categoryPosition: Int, service: TorvaVexService, servicePosition: Int, category: TorvaVexCategory) -> Unit)? = null
    /**
     * Read from outside but changed only by setSelectedCategory and updateAdapter.
     */
    var selectedCategoryPosition = 0
        private set
    /**
     * -1 when no service of the selected category matches.
     */
    private var selectedServicePosition = -1
    private var categories: List<TorvaVexCategory> = emptyList()
    private var maxSize = 0
    private var loading = true
    private var expanded = false

    /**
     * Turns loading back on, so the list shrinks to the single loading row even with categories
     * held.
     */
    fun showLoading() = refresh { loading = true }

    fun expand() = refresh { expanded = true }

    fun collapse() = refresh { expanded = false }

    /**
     * Both positions are stored unchecked against the categories list.
     */
    fun setSelectedCategory(categoryPosition: Int, servicePosition: Int) = refresh {
        selectedCategoryPosition = categoryPosition
        selectedServicePosition = servicePosition
    }

    fun updateAdapter(categories: List<TorvaVexCategory>, maxSize: Int, selectedServiceKey: TorvaVexServiceKey?, selectedCategoryKey: TorvaVexCategoryKey?) = refresh {
        loading = false
        this.categories = categories
        this.maxSize = maxSize
        // A key that matches nothing, or is null, makes indexOfFirst give -1, which is coerced to
        // 0, so the first category is selected.
        selectedCategoryPosition = categories.indexOfFirst { it.key == selectedCategoryKey }.coerceAtLeast(0)
        // Searched only within the chosen category: a key third in its services gives 2, no match
        // gives -1, and an empty categories list gives -1 through the null branch.
        selectedServicePosition = categories.getOrNull(selectedCategoryPosition)?.services?.indexOfFirst { it.key == selectedServiceKey } ?: -1
    }

    private fun refresh(change: () -> Unit) {
        change()
        notifyDataSetChanged()
    }

    /**
     * Exactly one row while loading; otherwise one per category, so an empty list shows nothing.
     */
    override fun getItemCount() = if (loading) 1 else categories.size

    /**
     * 0 is the loading row and 1 a category row; onCreateViewHolder inflates a layout for each of
     * these values.
     */
    override fun getItemViewType(position: Int) = if (loading) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TorvaVexItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) TorvaVexItemViewHolder.LoadingViewHolder(inflater.inflate(R.layout.item_ride_preview_loading, parent, false))
        else TorvaVexItemViewHolder.CategoryViewHolder(inflater.inflate(R.layout.item_ride_preview_category, parent, false))
    }

    override fun onBindViewHolder(holder: TorvaVexItemViewHolder, position: Int) {
        when (holder) {
            is TorvaVexItemViewHolder.LoadingViewHolder -> holder.bindView(loadingImageUrl)
            is TorvaVexItemViewHolder.CategoryViewHolder -> holder.bindView(
                categories[position], expanded, onGuideClicked, maxSize, position == selectedCategoryPosition, selectedServicePosition
            ) { servicePosition, service, categoryPosition, category -> onItemClicked?.invoke(categoryPosition, service, servicePosition, category) }
        }
    }
}
