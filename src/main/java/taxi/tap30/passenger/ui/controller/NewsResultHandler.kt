package taxi.tap30.passenger.ui.controller

import kotlin.jvm.functions.Function1
import app.ride.news.InRideNewsItem
import app.ride.news.InRideNewsViewModel

class NewsResultHandler(val controller: InRideController, val newsItem: InRideNewsItem) : Function1<InRideNewsViewModel.State, Unit> {
    override fun invoke(it: InRideNewsViewModel.State) {
        // Hands itself over so the list handler reads controller and newsItem from it.
        it.inRideNews.onLoad(NewsListHandler(this))
    }
}
