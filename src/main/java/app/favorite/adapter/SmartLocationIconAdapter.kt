/*
 * Shows a fixed list of icon images, each loaded from its URL into an ImageView built in code, and
 * passes the tapped icon to onIconClicked. The list is submitted once during construction.
 * DiffUtil treats two icons as the same item when their ids match and as unchanged when they are
 * equal.
 */
package app.favorite.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.favorite.ThemeAttributes
import app.ui.helpers.getDp
import app.ui.helpers.getDrawableResourceFromTheme
import app.util.load
import taxi.tap30.SmartLocationIcon

class SmartLocationIconAdapter(
    val onIconClicked: (icon: SmartLocationIcon) -> Unit
) : ListAdapter<SmartLocationIcon, SmartLocationIconAdapter.IconViewHolder>(IconDiffCallback) {

    init {
        // Every icon except the home and work ones
        submitList(SmartLocationIcon.values().filter { it != SmartLocationIcon.HOME && it != SmartLocationIcon.WORK })
    }

    object IconDiffCallback : DiffUtil.ItemCallback<SmartLocationIcon>() {
        /**
         * Matching on id lets DiffUtil recognise the same icon across list submissions before it
         * compares the contents.
         */
        override fun areItemsTheSame(oldItem: SmartLocationIcon, newItem: SmartLocationIcon) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SmartLocationIcon, newItem: SmartLocationIcon) =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.bind(getItem(position).url)
        // The listener looks the item up only when tapped, using the position captured at bind
        // time.
        holder.itemView.setOnClickListener {
            getItem(position).also {
                onIconClicked(it)
            }
        }
    }

    /**
     * Each cell fills the parent's width and is 64dp tall with 16dp padding on all sides, which
     * leaves 32dp of height for the icon; 8dp margins above and below separate the rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IconViewHolder(ImageView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getDp(64)
            ).apply {
                gravity = Gravity.CENTER
                setMargins(getDp(0), getDp(8), getDp(0), getDp(8))
            }
            setPadding(getDp(16), getDp(16), getDp(16), getDp(16))
            // The theme's selectable background gives each cell visible touch feedback.
            setBackgroundResource(
                parent.context.getDrawableResourceFromTheme(
                    ThemeAttributes.selectableItemBackground
                )
            )
        })

    class IconViewHolder(val iconImage: ImageView) : RecyclerView.ViewHolder(iconImage) {
        fun bind(iconUrl: String) {
            iconImage.load(iconUrl)
        }
    }
}
