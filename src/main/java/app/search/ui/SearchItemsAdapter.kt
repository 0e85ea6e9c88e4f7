/*
 * Fills a RecyclerView through BinderAdapter with either search results or loading placeholders.
 * showItems and showLoading wrap the data in RecyclerItem entries tagged with an item type. The
 * binders list pairs each type with a layout and a bind action. Result rows show a title, subtitle
 * and icon and report taps to the constructor callback. Loading rows only start their shimmer
 * animations.
 */
package app.search.ui

import app.list.BinderAdapter
import app.list.RecyclerItem
import app.list.RecyclerViewBinder
import app.search.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import taxi.tap30.api.SearchResultItemDto

class SearchItemsAdapter(
    onSearchItemClicked: (SearchResultItemDto) -> Unit
) : BinderAdapter<SearchItemsAdapter.SearchItems>() {

    /**
     * Row payloads. The item type on each RecyclerItem must match the variant, because the result
     * binder casts to Result without checking.
     */
    sealed class SearchItems {
        data class Result(val item: SearchResultItemDto) : SearchItems()
        object LoadingItem : SearchItems()
    }

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
        const val LoadingItemType = 1
    }

    /**
     * Each DTO becomes one result row in input order, so an empty list passes an empty list to
     * update.
     */
    fun showItems(items: List<SearchResultItemDto>){
        update(items.map {
            RecyclerItem(
                itemType = DEFAULT_ITEM_TYPE,
                item = SearchItems.Result(it)
            )
        })
    }

    /**
     * The range 1..3 yields three identical placeholder rows, so the loading state always shows
     * three shimmer rows.
     */
    fun showLoading(){
        update((1..3).map {
            RecyclerItem(
                itemType = LoadingItemType,
                item = SearchItems.LoadingItem
            )
        })
    }

    override fun getBinderTypes(): List<RecyclerViewBinder<SearchItems>> = binders

    private val binders: List<RecyclerViewBinder<SearchItems>> = listOf(
            RecyclerViewBinder(
                layoutId = R.layout.item_search,
                itemType = DEFAULT_ITEM_TYPE,
                viewHolderAction =
                { view: View, searchItem: SearchItems? ->
                    searchItem as SearchItems.Result
                    val item = searchItem.item
                    view.apply {
                        findViewById<TextView>(R.id.SearchItemShortAddressTextView).apply {
                            text = item.title
                        }
                        findViewById<TextView>(R.id.SearchItemDescriptionTextView).apply {
                            text = item.subtitle
                        }
                        // The icon is loaded from iconUrl with Glide, which takes its context from
                        // the description view.
                        Glide.with(findViewById<TextView>(R.id.SearchItemDescriptionTextView).context)
                            .load(item.iconUrl)
                            .into(findViewById<ImageView>(R.id.SearchItemIconImageView))
                        // Each bind replaces the row's listener, so a tap reports the DTO bound
                        // most recently and not an earlier one.
                        setOnClickListener {
                            onSearchItemClicked(item)
                        }
                    }

                }
            ),
            RecyclerViewBinder(
                layoutId = R.layout.item_search_loading,
                itemType = LoadingItemType,
                viewHolderAction =
                { view: View, _: SearchItems? ->
                    view.apply {
                        findViewById<ShimmerFrameLayout>(R.id.shimmerSearchItemIconImageView).startShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.shimmerSearchItemShortAddressTextView).startShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.shimmerSearchItemDescriptionTextView).startShimmer()
                    }
                }
            )
        )
}
