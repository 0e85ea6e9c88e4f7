package app.datastore.ride.reminder

import taxi.tap30.passenger.domain.entity.SharePrileRa

interface SharePrileRaStore {

    /**
     * Suspending; resumes with the full list of SharePrileRa entries.
     */
    suspend fun getAll(): List<SharePrileRa>
}
