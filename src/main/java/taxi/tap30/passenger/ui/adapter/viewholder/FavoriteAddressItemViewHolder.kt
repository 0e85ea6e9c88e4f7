package taxi.tap30.passenger.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import lib.app.passenger.model.getIcon
import app.reward.ui.FavoritesListener
import app.referral.ui.ButterKnifeViewHolder
import app.util.Assertions
import taxi.tap30.passenger.viewmodel.FavoriteViewModel

class FavoriteAddressItemViewHolder(itemView: View,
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
    lateinit var iconImageView: ImageView

    fun bindView(favoriteViewModel: FavoriteViewModel) {
        titleTextView!!.text = favoriteViewModel.title
        subTitleTextView!!.text = favoriteViewModel.shortAddress
        // onClick casts this tag back to FavoriteViewModel, so it must be set on every bind.
        root!!.tag = favoriteViewModel
        iconImageView.setImageResource(favoriteViewModel.getIcon())
        // Set again on every bind so the captured id matches the item now shown.
        removeTextView!!.setOnClickListener { listener.onRemoveFavoriteClicked(favoriteViewModel.id) }
    }

    @OnClick
    fun onClick(v: View) {
        if (Assertions.isTruthy(listener)) {
            // The clicked view's tag must hold the bound model, or this cast fails.
            val model = v.tag as FavoriteViewModel
            listener.onFavoriteItemSelected(model)
        }
    }

}
