/*
 * Fetches the in-ride news list by suspending on the news repository.
 */
package app.usecase.news

import app.credit.repository.NewsRepository
import taxi.tap30.passenger.domain.entity.InRideNews

class GetNewsUseCase(val newsRepository: NewsRepository) {
    suspend fun execute(): List<InRideNews> = newsRepository.getNews()
}
