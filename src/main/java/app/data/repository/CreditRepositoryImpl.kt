/*
 * Fetches the user's credit and paged credit history from CreditApi and converts the responses to
 * domain entities, holding no state between calls.
 */
package app.data.repository

import app.credit.repository.CreditRepository
import app.mapper.toCreditHistory
import taxi.tap30.api.CreditApi
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.CreditHistory

class CreditRepositoryImpl(
    val api: CreditApi
) : CreditRepository {
    override suspend fun getUserCredit(): CreditData {
        val userCredit = api.getUserCredit().data

        // Flattens the nested balance, amount and exchange rate into CreditData's positional
        // constructor, so the argument order must match it.
        return CreditData(
            userCredit.credit.balance,
            userCredit.credit.amount,
            userCredit.currencyData.currencyExchangeRate,
            userCredit.suggestedCharges
        )
    }

    override suspend fun paginateCreditHistory(limit: Int, page: Int): List<CreditHistory> {
        return api.getUserCreditHistory(limit, page).data.creditHistories.map {
            it.toCreditHistory()
        }
    }

}
