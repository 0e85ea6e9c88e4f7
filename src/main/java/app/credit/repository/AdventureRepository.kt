/*
 * Suspending calls that fetch active or archived adventures by page number and page size.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.Adventure

interface AdventureRepository {

    suspend fun getActiveAdventures(page: Int, maxPerPage: Int): List<Adventure>

    suspend fun getArchivedAdventures(page: Int, maxPerPage: Int): List<Adventure>
}
