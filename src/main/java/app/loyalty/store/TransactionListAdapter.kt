/*
 * Shows loyalty transaction history as a sticky-header list. Header rows give season and tier, and
 * default rows give a transaction's points and date. The list may also end in one trailing loading
 * row or one retry row. The show and hide methods add or remove that last item and track it with
 * two flags, so showing one first removes the other. Retry clicks go to the constructor callback.
 */
package app.loyalty.store

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.list.AdapterItemLayout
import app.loyalty.DrawableIds
import app.loyalty.LayoutIds
import app.loyalty.ResourceIds
import app.loyalty.StringRes
import app.loyalty.getImage
import app.loyalty.getName
import app.util.toLocaleDigits
import ui.stickyheader.StickyHeaderAdapter

class TransactionListAdapter(private val onRetryClicked: () -> Unit) : StickyHeaderAdapter<RideSpecBase>(TransactionHeaderItem::class) {

    object TransactionItemBinder : (View, TransactionDefaultItem) -> Unit {
        override fun invoke(view: View, item: TransactionDefaultItem) {
            // Only positive points get the green upward arrow; zero and negative points both get
            // the red downward arrow.
            view.findViewById<ImageView>(ResourceIds.TransactionPointIconImageView)
                    .setImageResource(if (item.point > 0) DrawableIds.ic_arrow_upward_green_24dp else DrawableIds.ic_arrow_downward_red_24dp)

            view.findViewById<TextView>(ResourceIds.TransactionTitleTextView).text = item.title
            view.findViewById<TextView>(ResourceIds.TransactionPointTextView).text = item.point.toLocaleDigits(false)
            view.findViewById<TextView>(ResourceIds.TransactionDateTextView).text = TransactionDateFormatterKt.formatTransactionDate(item.createdAt.timeMillis, view.context)
        }
    }

    object TransactionHeaderBinder : (View, TransactionHeaderItem) -> Unit {
        override fun invoke(view: View, item: TransactionHeaderItem) {
            view.findViewById<TextView>(ResourceIds.TransactionHeaderItemSeasonTextView).text = item.title
            view.findViewById<ImageView>(ResourceIds.TransactionHeaderItemImageView).setImageResource(item.tierType.getImage())
            // The tier name is resolved to a string first, then inserted into the tier level
            // format string.
            view.findViewById<TextView>(ResourceIds.TransactionHeaderItemTierTextView).text = view.context.getString(StringRes.tier_level, view.context.getString(item.tierType.getName()))
        }
    }

    /**
     * TransactionLoadingItem is the loading row; its layout has nothing to bind.
     */
    object LoadingBinder : (View, TransactionLoadingItem) -> Unit {
        override fun invoke(view: View, item: TransactionLoadingItem) {
        }
    }

    /**
     * The empty-history row's layout has nothing to bind.
     */
    object EmptyBinder : (View, EmptyRideSpec) -> Unit {
        override fun invoke(view: View, item: EmptyRideSpec) {
        }
    }

    /**
     * Each flag is true only while its row is the last item, and at most one of them is true at a
     * time.
     */
    private var loadingShown = false
    private var retryShown = false

    init {
        addLayout(AdapterItemLayout(TransactionDefaultItem::class, LayoutIds.item_loyalty_transaction, handler = TransactionItemBinder))
        addLayout(AdapterItemLayout(TransactionHeaderItem::class, LayoutIds.item_loyalty_transactionheader, handler = TransactionHeaderBinder))

        addLayout(AdapterItemLayout(TransactionLoadingItem::class, LayoutIds.item_loading, handler = LoadingBinder))
        // The retry row's binder registers a click listener that calls onRetryClicked.
        addLayout(AdapterItemLayout(EmptyStateItem::class, LayoutIds.paginated_item_retry_view, handler = { _, _ ->
            setOnClickListener {
                onRetryClicked()
            }
        }))
        addLayout(AdapterItemLayout(EmptyRideSpec::class, LayoutIds.item_loyalty_transactionempty, handler = EmptyBinder))
    }

    /**
     * Retry is removed first so the loading row lands last. For example, with 10 items it goes in
     * at index 10.
     */
    fun showLoading() {
        if (!loadingShown) {
            hideRetry()

            items.add(TransactionLoadingItem)
            val lastIndex = items.size - 1
            notifyItemInserted(lastIndex)

            loadingShown = true
        }
    }

    /**
     * This assumes the loading row is still the last item. After removing it, size equals its old
     * index, so with 11 items index 10 is removed and reported.
     */
    fun hideLoading() {
        if (loadingShown) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)

            loadingShown = false
        }
    }

    /**
     * A visible loading row is swapped out, so only the retry row trails the list.
     */
    fun showRetry() {
        if (!retryShown) {
            if (loadingShown) hideLoading()

            items.add(EmptyStateItem.INSTANCE)
            val lastIndex = items.size - 1
            notifyItemInserted(lastIndex)

            retryShown = true
        }
    }

    /**
     * Like hideLoading, this removes the last item, which must be the retry row.
     */
    fun hideRetry() {
        if (retryShown) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)

            retryShown = false
        }
    }

    /**
     * Every view type uses the same sticky header layout.
     */
    override fun getHeaderLayout(viewType: Int): Int = LayoutIds.item_loyalty_transactionstickyheader

}
