/*
 * Loads the saved user, forwards its profile to the ProfileUpdater only when one is present, and
 * returns the user unchanged.
 */
package app.notification.interactor

import app.resource.ids.UserRepository
import taxi.tap30.passenger.domain.entity.User

class LoadSavedUserUseCase(
    private val userRepository: UserRepository,
    private val setProfileDataStore: ProfileUpdater
) {
    suspend fun execute(): User {
        val user = userRepository.loadSavedUser()
        val profile = user.profile
        if (profile != null) {
            setProfileDataStore.coroutine(profile)
        }

        return user
    }
}
