/*
 * Loads the user's credit from the repository and passes it to the CreditSaver before returning
 * it; if loading throws, nothing is passed on.
 */
package app.credit

import app.credit.repository.CreditRepository
import taxi.tap30.passenger.domain.entity.CreditData

class GetCreditUseCase(
    private val creditRepository: CreditRepository,
    private val setCreditDataStore: CreditSaver
) {
    suspend fun execute(): CreditData {
        return creditRepository.getUserCredit()
            .also {
                setCreditDataStore.coroutine(it)
            }
    }
}
