/*
 * Cancels a pre-book by id through the repository, then signals the menu notification source that
 * notifications changed.
 */
package app.prebook.usecase

import app.credit.repository.PreBookRepository
import app.menu.MenuNotificationsSource

class CancelPreBookUseCase(
    private val preBookingRepository: PreBookRepository,
    private val notificationDataStore: MenuNotificationsSource,
) {
    suspend fun execute(id: String) {
        preBookingRepository.cancelPreBook(id)
        notificationDataStore.notificationsChanged()
    }
}
