/*
 * Binds rows of a favorites list in a RecyclerView. Saved favorites show a title, an address and
 * an icon, while two placeholder rows offer to add a home or a work location. Each holder's
 * bindView fills its views by resource id and forwards clicks to callbacks passed in by the
 * caller, so the holders keep no state of their own between binds.
 */
package app.favorite.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import taxi.tap30.SmartLocationIcon

import app.carpool.notification.setSafeOnClickListener
import app.home.viewmodel.FavoriteItem.RegularFavoriteItem
import app.home.viewmodel.ResourceIds
import app.util.load

/**
 * Because the class is sealed, all three holder kinds are declared here, so a when over a holder
 * can cover every case without an else branch.
 */
sealed class BaseFavoriteHolder(val v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
    class RegularFavoriteHolder(view: View) : BaseFavoriteHolder(view) {
        fun bindView(
            favorite: RegularFavoriteItem,
            onRemoveFavoriteClicked: (item: RegularFavoriteItem) -> Unit,
            onFavoriteItemClicked: (item: RegularFavoriteItem) -> Unit
        ) {
            itemView.findViewById<TextView>(ResourceIds.regularFavoriteItemTitle).text = favorite.title
            itemView.findViewById<TextView>(ResourceIds.regularFavoriteItemAddress).text = favorite.address
            itemView.findViewById<ImageView>(ResourceIds.regularFavoriteItemIcon).load(favorite.icon)
            // The delete icon and the whole row call different callbacks, and both receive the
            // favorite given to this bind call.
            itemView.findViewById<ImageView>(ResourceIds.regularFavoriteItemDelete)
                .setSafeOnClickListener {
                    onRemoveFavoriteClicked(favorite)
                }
            itemView.setSafeOnClickListener {
                onFavoriteItemClicked(favorite)
            }
        }
    }

    class AddHomeHolder(view: View) : BaseFavoriteHolder(view) {
        fun bindView(onAddHomeClicked: () -> Unit) {
            itemView.findViewById<ImageView>(ResourceIds.addHomeFavoriteItemIcon).load(SmartLocationIcon.HOME.url)
            itemView.setSafeOnClickListener {
                onAddHomeClicked()
            }
            // The row and this image both call onAddHomeClicked, so a tap on either has the same
            // effect.
            itemView.findViewById<ImageView>(ResourceIds.addHomeFavoriteImage).setSafeOnClickListener {
                onAddHomeClicked()
            }
        }
    }

    class AddWorkHolder(view: View) : BaseFavoriteHolder(view) {
        fun bindView(onAddWorkClicked: () -> Unit) {
            itemView.findViewById<ImageView>(ResourceIds.addWorkFavoriteItemIcon).load(SmartLocationIcon.WORK.url)
            itemView.setSafeOnClickListener {
                onAddWorkClicked()
            }
            itemView.findViewById<ImageView>(ResourceIds.addWorkFavoriteImage).setSafeOnClickListener {
                onAddWorkClicked()
            }
        }
    }

    /**
     * Lookups made through LayoutContainer resolve against this row's root view.
     */
    override val containerView: View?
        get() = itemView
}
