/*
 * Receives a loaded news list and hands it, together with the handler's news item, to the in-ride
 * controller's setNewsItems.
 */
package taxi.tap30.passenger.ui.controller

import taxi.tap30.passenger.domain.entity.InRideNews

class NewsListHandler(private val resultHandler: NewsResultHandler) : (List<InRideNews>) -> Unit {
    override fun invoke(newsList: List<InRideNews>) {
        resultHandler.controller.setNewsItems(resultHandler.newsItem, newsList)
    }
}
