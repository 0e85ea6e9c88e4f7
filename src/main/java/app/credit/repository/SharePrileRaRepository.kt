/*
 * Suspending calls add, update, delete and list SharePrileRa records; observeEvents gives a Flow
 * of OnDbChanges.
 */
package app.credit.repository

import kotlinx.coroutines.flow.Flow

import taxi.tap30.passenger.domain.entity.OnDbChanges
import taxi.tap30.passenger.domain.entity.SharePrileRa

interface SharePrileRaRepository {
    suspend fun addSharePrileRa(sharePrileRa: SharePrileRa)

    suspend fun deleteSharePrileRa(id: Int)

    /**
     * Takes the id as a String, while delete and update take an Int.
     */
    suspend fun existInTable(id: String): Boolean

    suspend fun getAllShareRideReminders(): List<SharePrileRa>

    fun observeEvents(): Flow<OnDbChanges>

    suspend fun updateSharePrileRa(id: Int, enabled: Boolean)
}
