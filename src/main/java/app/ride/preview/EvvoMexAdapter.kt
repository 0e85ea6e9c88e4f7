/*
 * Binds four kinds of list rows (suggestions, shimmer placeholders, favorites and section headers)
 * to their layouts, and computes the pixel heights the height helper sums to size the list. Header
 * rows scale their height and alpha by openPercentage. updateOpenPercentage resizes header rows
 * already on screen, finding them by PlaceholderTag, while rows bound later read the stored value.
 * setItemsAndNotify swaps the backing list and lets DiffUtil decide which rows to rebind. A change
 * in openPercentage since the last list update is passed to the models' content comparison as
 * forceChange.
 */
package app.ride.preview

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.home.viewmodel.DrawableRes
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.evvomex.mapping.EvvoMexMapperKt.getIconResource
import app.evvomex.mapping.EvvoMexMapperKt.getTitleOrShortAddress
import app.ui.helpers.getDp
import app.util.load
import app.util.setHeight
import app.util.toLocaleDigits
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * recyclerView is used to reach its item animator and its on-screen children. onClick is wired
 * only for suggestion and favorite rows.
 */
class EvvoMexAdapter(private val recyclerView: RecyclerView, private val onClick: (EvvoMexAdapterModel) -> Unit) :
    BaseListAdapter<EvvoMexAdapterModel>() {

    /**
     * Multiplier for header height and alpha. At 0.5, a non-first 48dp header becomes 24dp tall
     * and half transparent.
     */
    private var openPercentage: Float = 0f
    /**
     * Holds openPercentage as of the previous setItemsAndNotify, so the next call can tell whether
     * it changed in between.
     */
    private var lastOpenPercentage: Float = 0f

    private val suggestionHeight: Int = getDp(92)
    private val favoriteHeight: Int = getDp(60)
    private val headerHeight: Int = getDp(48)
    private val firstHeaderHeight: Int = getDp(24)
    /**
     * -1 means not captured yet. The first header bind records the layout's own padding here
     * before any setPadding changes it.
     */
    private var headerPaddingTop: Int = -1
    private var headerPaddingBottom: Int = -1

    init {
        addLayout(
            AdapterItemLayout(
                SuggestionModel::class,
                LayoutIds.smart_preview_list_item,
                handler = { model, position -> val view = this
                    view.findViewById<TextView>(ResourceIds.evvoMexListItemOriginText).text =
                        getTitleOrShortAddress(model.suggestion.origin)
                    view.findViewById<TextView>(ResourceIds.evvoMexListItemDestinationText).text =
                        getTitleOrShortAddress(model.suggestion.destination)
                    view.findViewById<TextView>(ResourceIds.evvoMexListItemRidePriceText).text =
                        model.suggestion.price?.passengerShare?.toLocaleDigits(true)
                    view.findViewById<AppCompatImageView>(
                        ResourceIds.evvoMexListItemIcon
                    ).setImageResource(getIconResource(model.suggestion))

                    if (model.suggestion.serviceKey != null) {
                        // The service box is shown only when serviceKey is non-null, but its text
                        // comes from serviceTitle. Both branches run on every bind because rows
                        // are recycled.
                        view.findViewById<LinearLayout>(ResourceIds.evvoMexListItemServiceBox).visible()
                        view.findViewById<TextView>(ResourceIds.evvoMexListItemRideServiceText).text =
                            model.suggestion.serviceTitle
                    } else
                        view.findViewById<LinearLayout>(ResourceIds.evvoMexListItemServiceBox).gone()

                    view.setOnClickListener {
                        // The bound model is passed back, so the caller can tell suggestions from
                        // favorites by type.
                        onClick(model)
                    }
                }
            )
        )

        // Placeholder rows only restart their shimmer on each bind and get no click listener.
        addLayout(
            AdapterItemLayout(
                EvvoMexDefaultModel::class,
                LayoutIds.smart_preview_shimmer,
                handler = { _, position -> val view = this
                    view.findViewById<ShimmerFrameLayout>(ResourceIds.evvoMexShimmer).startShimmer()
                }
            )
        )

        addLayout(
            AdapterItemLayout(
                FavoriteModel::class,
                LayoutIds.smart_preview_list_favorite_item,
                handler = { model, position -> val view = this
                    view.findViewById<TextView>(ResourceIds.evvoMexListFavoriteItemOrigin).text =
                        model.favoriteItem.title


                    model.favoriteItem.iconUrl?.let {
                        // A remote icon is loaded when iconUrl is present. Otherwise the default
                        // drawable is set, so a recycled row never keeps a previous favorite's
                        // icon.
                        view.findViewById<AppCompatImageView>(ResourceIds.evvoMexFavoriteListIcon).load(
                            it
                        )
                    } ?: run {
                        view.findViewById<AppCompatImageView>(ResourceIds.evvoMexFavoriteListIcon)
                            .setImageResource(DrawableRes.ic_general_fav)
                    }

                    view.setOnClickListener {
                        onClick(model)
                    }
                }
            )
        )

        // Headers are tagged so updateOpenPercentage can find them among the RecyclerView's
        // children.
        addLayout(
            AdapterItemLayout(
                HeaderModel::class,
                LayoutIds.evvomex_list_header_item,
                handler = { model, position -> val view = this
                    view.tag = PlaceholderTag
                    if (headerPaddingTop < 0) {
                        // Captured once and reused, so a header first bound at position 0 (zero
                        // padding) cannot poison the values restored for later headers.
                        headerPaddingTop = view.paddingTop
                        headerPaddingBottom = view.paddingBottom
                    }
                    if (position == 0) {
                        // The header at adapter position 0 gets no vertical padding and the
                        // shorter 24dp base height instead of 48dp.
                        view.setPadding(view.paddingLeft, 0, view.paddingRight, 0)
                    } else {
                        view.setPadding(view.paddingLeft, headerPaddingTop, view.paddingRight, headerPaddingBottom)
                    }

                    view.findViewById<TextView>(ResourceIds.evvomexListHeaderItemText).text = model.header

                    view.findViewById<LinearLayout>(ResourceIds.evvomexListHeaderItemContainer)
                        .setHeight(((if (position == 0) firstHeaderHeight else headerHeight) * openPercentage).toInt())

                    view.findViewById<LinearLayout>(ResourceIds.evvomexListHeaderItemContainer).alpha =
                        openPercentage
                }
            )
        )
    }

    // Marks header rows so updateOpenPercentage can resize them.
    object PlaceholderTag

    /**
     * isFirst is true while the running sum is still 0, which holds for the first item and for any
     * item after only zero-height ones. For [Header, Suggestion] at openPercentage 1, the total is
     * 24dp + 92dp.
     */
    fun totalHeight(): Int {
        var height = 0
        items.forEach { model ->
            height += getHeightForItem(model, height == 0)
        }
        return height
    }

    /**
     * Adds a per-type margin to the row height: 16dp for placeholders, 8dp for favorites and none
     * otherwise.
     */
    fun getTotalHeightForItem(model: EvvoMexAdapterModel, isFirst: Boolean): Int {
        val commonMargin = when (model) {
            is SuggestionModel -> 0
            is EvvoMexDefaultModel -> getDp(16)
            is FavoriteModel -> getDp(8)
            is HeaderModel -> 0
            else -> 0
        }
        return getHeightForItem(model, isFirst) + commonMargin
    }

    /**
     * Only headers depend on openPercentage, and withOpenPercentage = false gives their full
     * height. A non-first header at 0.25 yields 48dp × 0.25 = 12dp, truncated by toInt.
     */
    fun getHeightForItem(
        model: EvvoMexAdapterModel,
        isFirst: Boolean,
        withOpenPercentage: Boolean = true
    ): Int {
        return when (model) {
            is SuggestionModel, is EvvoMexDefaultModel -> suggestionHeight
            is FavoriteModel -> favoriteHeight
            is HeaderModel -> ((if (isFirst) firstHeaderHeight else headerHeight) * if (!withOpenPercentage) 1f else openPercentage).toInt()
            else -> 0
        }
    }

    /**
     * Only suggestion and favorite rows, excluding headers and shimmer placeholders.
     */
    fun realSelectableItems(): List<EvvoMexAdapterModel> {
        return items.filter { it !is HeaderModel && it !is EvvoMexDefaultModel }
    }

    /**
     * Keeps shimmer placeholders, so loading rows count here.
     */
    fun selectableItems(): List<EvvoMexAdapterModel> {
        return items.filter { it !is HeaderModel }
    }

    /**
     * Change animations are turned off when the new list equals the current one, so a forced
     * rebind does not cross-fade. forceChangeHeaderHeight must be read before lastOpenPercentage
     * is updated at the end.
     */
    override fun setItemsAndNotify(newList: List<EvvoMexAdapterModel>) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            newList != items
        val forceChangeHeaderHeight = openPercentage != lastOpenPercentage
        // Copied before clearing, because items is mutated next while the diff still needs the old
        // entries.
        val old = items.toList()
        items.clear()
        items.addAll(newList)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = newList.size

            // Item identity is by model class only, so any two rows of the same kind count as the
            // same item and content equality alone decides rebinding.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition].isTheSameAs(newList[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // forceChange is passed along, but the favorite, header and suggestion models
                // shown ignore it and compare by data-class equality.
                return old[oldItemPosition].isContentTheSameAs(newList[newItemPosition], forceChangeHeaderHeight)
            }

        }).dispatchUpdatesTo(this)
        lastOpenPercentage = openPercentage
    }

    /**
     * Visible header rows are resized in place without rebinding. Here the height is set on the
     * tagged row view itself, whereas binding sizes its inner container.
     */
    fun updateOpenPercentage(openPercentage: Float) {
        this.openPercentage = openPercentage

        (0 until recyclerView.childCount).mapNotNull {
            recyclerView.getChildAt(it)
                .takeIf {
                    it.tag is PlaceholderTag
                }
        }.forEach {
            // A row being removed can report position -1, which is treated as not first and gets
            // the 48dp base.
            val isFirst = recyclerView.getChildAdapterPosition(it) == 0

            it.setHeight(((if (isFirst) firstHeaderHeight else headerHeight) * openPercentage).toInt())

            it.alpha = openPercentage
        }

    }

}
