/*
 * Fetches pre-bookings from the repository, saves their datastore form, then returns the fetched
 * list.
 */
package app.datepicker

import app.credit.repository.PreBookRepository
import app.usecase.base.SuspendUseCase
import taxi.tap30.passenger.domain.entity.PreBook

class GetPrebook(
    private val preBookingRepository: PreBookRepository, private val setPrebookDataStore: SetPrebookUseCase,
) : SuspendUseCase<Unit, List<PreBook>>() {

    override suspend fun coroutine(input: Unit): List<PreBook> {
        val prebooks = preBookingRepository.getPreBooks()

        // Runs before returning, so if saving throws, the caller gets no list.
        setPrebookDataStore.coroutine(prebooks.map { it.toDataStorePrebookModel() })

        return prebooks
    }
}
