/*
 * One suspending call that fetches the list of in-ride news.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.InRideNews

interface NewsRepository {
    suspend fun getNews(): List<InRideNews>
}
