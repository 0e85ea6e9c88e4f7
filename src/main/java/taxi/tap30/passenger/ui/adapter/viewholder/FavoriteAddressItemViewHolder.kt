/*
 * Fills a general favorite row with the title, the short address, the icon from getIcon() and a
 * remove control. bindView stores the model as the root tag, and the ButterKnife onClick reads it
 * back and passes it to onFavoriteItemSelected whenever the Assertions guard passes. Unlike the
 * home and work rows, there is no add branch for an empty title.
 */
package taxi.tap30.passenger.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import taxi.tap30.passenger.play.R
import lib.app.passenger.model.getIcon
import app.reward.ui.FavoritesListener
import app.referral.ui.ButterKnifeViewHolder
import app.util.Assertions
import taxi.tap30.passenger.viewmodel.FavoriteViewModel

class FavoriteAddressItemViewHolder(itemView: View,
                                    private val listener: FavoritesListener)
    : ButterKnifeViewHolder(itemView) {

    @BindView(R.id.linearlayout_favoriteitem_root)
    lateinit var root: View
    @BindView(R.id.textview_favoriteitem_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_favoriteitem_subtitle)
    lateinit var subTitleTextView: TextView
    @BindView(R.id.textview_favoriteitem_remove)
    lateinit var removeTextView: TextView
    @BindView(R.id.imageview_favoriteitem)
    lateinit var iconImageView: ImageView

    fun bindView(favoriteViewModel: FavoriteViewModel) {
        titleTextView!!.text = favoriteViewModel.title
        subTitleTextView!!.text = favoriteViewModel.shortAddress
        // onClick casts this tag back, so a tap before the first bindView would find no model.
        root!!.tag = favoriteViewModel
        iconImageView.setImageResource(favoriteViewModel.getIcon())
        // The lambda captures the model from this call, so rebinding a recycled row moves remove
        // onto the new id.
        removeTextView!!.setOnClickListener { listener.onRemoveFavoriteClicked(favoriteViewModel.id) }
    }

    @OnClick(R.id.linearlayout_favoriteitem_root)
    fun onClick(v: View) {
        if (Assertions.i(listener)) {
            val model = v.tag as FavoriteViewModel
            listener.onFavoriteItemSelected(model)
        }
    }

}
