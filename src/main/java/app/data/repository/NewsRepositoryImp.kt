/*
 * Fetches in-ride news from the news API and converts each returned item into a domain entity,
 * keeping the server's order.
 */
package app.data.repository

import app.credit.repository.NewsRepository
import app.mapper.toNews
import taxi.tap30.api.NewsApi
import taxi.tap30.passenger.domain.entity.InRideNews

class NewsRepositoryImp constructor(val api: NewsApi) : NewsRepository {


    override suspend fun getNews(): List<InRideNews> {
        return api.getNews().data.news.map { it.toNews() }
    }

}
