/*
 * Binds InRideNews entries to list rows. Its one registered layout loads the image with Glide and
 * fills the title, description and link text. Tapping the row container passes the item's linkUrl
 * to the constructor callback.
 */
package app.ride.news

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.ride.AppLayouts
import app.ride.ViewIds
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.passenger.domain.entity.InRideNews

class InRideNewsItem(private val onNewsClicked: (String) -> Unit) :
    BaseListAdapter<InRideNews>() {
    init {
        addLayout(
            AdapterItemLayout(
                InRideNews::class,
                AppLayouts.layout_in_ride_news_item,
                handler = { news ->
                    com.bumptech.glide.Glide.with(context).load(news.imageUrl)
                        .into(findViewById<ImageView>(ViewIds.rideNewsImage))
                    findViewById<TextView>(ViewIds.rideNewsTitle).text = news.title
                    findViewById<TextView>(ViewIds.rideNewsDescription).text =
                        news.description
                    findViewById<TextView>(ViewIds.rideNewsMoreInfoText).text = news.linkText

                    findViewById<LinearLayout>(ViewIds.rideNewsContainer).setSafeOnClickListener {
                        // The caller receives the link URL, not the title or link text. The
                        // listener is set again on every bind, so it always captures the item
                        // currently shown.
                        onNewsClicked.invoke(news.linkUrl)
                    }
                })
        )
    }
}
