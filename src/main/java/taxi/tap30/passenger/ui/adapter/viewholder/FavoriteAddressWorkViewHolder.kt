package taxi.tap30.passenger.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import app.reward.ui.FavoritesListener
import app.referral.ui.ButterKnifeViewHolder
import app.util.Assertions
import taxi.tap30.passenger.viewmodel.FavoriteViewModel

class FavoriteAddressWorkViewHolder(itemView: View,
                                    private val listener: FavoritesListener)
    : ButterKnifeViewHolder(itemView) {

    @BindView
    lateinit var root: View
    @BindView
    lateinit var titleTextView: TextView
    @BindView
    lateinit var subTitleTextView: TextView
    @BindView
    lateinit var removeTextView: TextView
    @BindView
    lateinit var addTextView: TextView

    fun bindView(favoriteViewMode: FavoriteViewModel) {
        // An empty title means no work address is saved, so show add and hide remove.
        if (favoriteViewMode.title == "") {
            addTextView!!.visibility = View.VISIBLE
            removeTextView!!.visibility = View.GONE
        }
        titleTextView!!.text = favoriteViewMode.title
        subTitleTextView!!.text = favoriteViewMode.shortAddress
        // onClick casts this tag back, so it must hold the bound model.
        root!!.tag = favoriteViewMode
        // Set again on every bind so the captured id matches the item now shown.
        removeTextView!!.setOnClickListener { listener.onRemoveFavoriteClicked(favoriteViewMode.id) }
    }

    @OnClick
    fun onClick(v: View) {
        if (Assertions.isTruthy(listener)) {
            val model = v.tag as FavoriteViewModel
            // An unset slot starts adding a work address instead of selecting it.
            if (model.title == "") {
                listener.addWorkAddress()
            } else listener.onFavoriteItemSelected(model)
        }
    }

}
