/*
 * Works like the home row but for the work address. bindView shows either add or remove based on
 * the title and tags the root with the model. onClick sends a tap on a row with an empty title to
 * addWorkAddress and every other tap to onFavoriteItemSelected.
 */
package taxi.tap30.passenger.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import taxi.tap30.passenger.play.R
import app.reward.ui.FavoritesListener
import app.referral.ui.ButterKnifeViewHolder
import app.util.Assertions
import taxi.tap30.passenger.viewmodel.FavoriteViewModel

class FavoriteAddressWorkViewHolder(itemView: View,
                                    private val listener: FavoritesListener)
    : ButterKnifeViewHolder(itemView) {

    @BindView(R.id.relativelayout_favoriteworkitem_root)
    lateinit var root: View
    @BindView(R.id.textview_favoriteworkitem_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_favoriteworkitem_subtitle)
    lateinit var subTitleTextView: TextView
    @BindView(R.id.textview_favoriteworkitem_remove)
    lateinit var removeTextView: TextView
    @BindView(R.id.textview_favoriteworkitem_add)
    lateinit var addTextView: TextView

    fun bindView(favoriteViewMode: FavoriteViewModel) {
        // The add and remove controls swap on an empty title, so only one of them is ever visible.
        if (favoriteViewMode.title == "") {
            addTextView!!.visibility = View.VISIBLE
            removeTextView!!.visibility = View.GONE
        } else {
            addTextView!!.visibility = View.GONE
            removeTextView!!.visibility = View.VISIBLE
        }
        titleTextView!!.text = favoriteViewMode.title
        subTitleTextView!!.text = favoriteViewMode.shortAddress
        root!!.tag = favoriteViewMode
        // The lambda captures the model from this call, so each bind points remove at the id
        // currently shown.
        removeTextView!!.setOnClickListener { listener.onRemoveFavoriteClicked(favoriteViewMode.id) }
    }

    @OnClick(R.id.relativelayout_favoriteworkitem_root)
    fun onClick(v: View) {
        if (Assertions.i(listener)) {
            val model = v.tag as FavoriteViewModel
            // The branch reads the tagged model rather than a field, so it follows whatever
            // bindView stored last.
            if (model.title == "") {
                listener.addWorkAddress()
            } else listener.onFavoriteItemSelected(model)
        }
    }

}
