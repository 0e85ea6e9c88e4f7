/*
 * Saves the user through the repository. Only when saveUser returns true and the user carries a
 * profile is that profile forwarded to the ProfileUpdater; a false result leaves it untouched.
 */
package app.notification.interactor

import app.resource.ids.UserRepository
import app.usecase.base.SuspendUseCase
import taxi.tap30.passenger.domain.entity.User

class SaveUserUseCase(
    private val userRepository: UserRepository,
    private val setProfileDataStore: ProfileUpdater
) : SuspendUseCase<User, Unit>() {
  public override suspend fun coroutine(user: User) {
        val valid = userRepository.saveUser(user)

        if (valid) {
            val profile = user.profile
            if (profile != null) {
                setProfileDataStore.coroutine(profile)
            }
        }
    }
}
