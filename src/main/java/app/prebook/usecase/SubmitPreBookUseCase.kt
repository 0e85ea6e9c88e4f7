/*
 * Submits a pre-book through the repository, signals the menu notification source that
 * notifications changed, and returns the repository's PreBook.
 */
package app.prebook.usecase

import app.credit.repository.PreBookRepository
import app.menu.MenuNotificationsSource
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.SubmitPreBook

class SubmitPreBookUseCase(
    private val preBookingRepository: PreBookRepository,
    private val notificationDataStore: MenuNotificationsSource,
) {
    suspend fun execute(submitPreBook: SubmitPreBook): PreBook {
        val preBook = preBookingRepository.submitPreBook(submitPreBook)
        // This step runs only if the submission does not throw, so a failed submit leaves
        // notifications unsignalled.
        notificationDataStore.notificationsChanged()
        return preBook
    }
}
