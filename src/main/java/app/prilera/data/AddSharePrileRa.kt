/*
 * Adds a SharePrileRa through the repository only after first asking the repository whether an
 * entry with the same number already exists. Both steps are suspend calls made in that order.
 */
package app.prilera.data

import app.credit.repository.SharePrileRaRepository
import app.validation.SharePrileRaException
import taxi.tap30.passenger.domain.entity.SharePrileRa

class AddSharePrileRa(private val repository: SharePrileRaRepository) {
    suspend fun addSharePrileRa(sharePrileRa: SharePrileRa) {
        val isExist = repository.existInTable(sharePrileRa.number)
        // Duplicates by number throw SharePrileRaException, and nothing is stored.
        if (isExist) throw SharePrileRaException()

        repository.addSharePrileRa(sharePrileRa)
    }
}
