/*
 * Suspending calls for the user's credit and for credit history, one page at a time.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.CreditHistory

interface CreditRepository {

    suspend fun getUserCredit(): CreditData

    suspend fun paginateCreditHistory(page: Int, maxPerPage: Int): List<CreditHistory>
}
