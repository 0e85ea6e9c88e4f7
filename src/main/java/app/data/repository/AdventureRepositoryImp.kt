/*
 * Fetches pages of active or archived adventures from AdventureApi and maps each item to the
 * domain Adventure, implementing AdventureRepository.
 */
package app.data.repository

import app.credit.repository.AdventureRepository
import app.mapper.toAdventure
import taxi.tap30.api.AdventureApi
import taxi.tap30.passenger.domain.entity.Adventure

class AdventureRepositoryImp(val api: AdventureApi) : AdventureRepository {

    override suspend fun getActiveAdventures(page: Int, limit: Int): List<Adventure> {
        // Page and limit pass through unchanged; map keeps the response's item order.
        return api.getActiveAdventures(page, limit).data.adventures.map { it.toAdventure() }
    }

    override suspend fun getArchivedAdventures(page: Int, limit: Int): List<Adventure> {
        return api.getArchivedAdventures(page, limit).data.adventures.map { it.toAdventure() }
    }
}
