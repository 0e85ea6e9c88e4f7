/*
 * Handles each news view-model state by passing a NewsListHandler to its inRideNews.onLoad, which
 * routes the news list back to the controller.
 */
package taxi.tap30.passenger.ui.controller

import app.ride.news.InRideNewsItem
import app.ride.news.InRideNewsViewModel

class NewsResultHandler(val controller: InRideController, val newsItem: InRideNewsItem) : (InRideNewsViewModel.State) -> Unit {
    override fun invoke(it: InRideNewsViewModel.State) {
        it.inRideNews.onLoad(NewsListHandler(this))
    }
}
