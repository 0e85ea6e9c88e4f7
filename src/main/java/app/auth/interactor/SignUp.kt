/*
 * Signs up a profile with an optional referrer, saves the returned user through both the user
 * repository and the save-user use case, then sets the user status.
 */
package app.auth.interactor

import app.auth.UserStatusSource
import app.auth.AuthRepository
import app.auth.Referrer
import app.notification.interactor.SaveUserUseCase
import app.resource.ids.UserRepository
import app.usecase.base.SuspendUseCase
import taxi.tap30.core.usecase.UserStatus
import taxi.tap30.passenger.domain.entity.Profile

class SignUp(
    private val registrationRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val userDataStore: UserStatusSource,
    private val saveUser: SaveUserUseCase
) : SuspendUseCase<Pair<Profile, Referrer?>, Unit>() {

    override suspend fun coroutine(input: Pair<Profile, Referrer?>) {
        val user = registrationRepository.signUp(input.first, input.second)
        val saveUserResult = userRepository.saveUser(user)
        saveUser.coroutine(user)
        // If the repository save returns true, the status becomes Configuring with the id reloaded
        // from storage; if it returns false, the status falls back to Initializing.
        if (saveUserResult)
            userDataStore.updateUserStatus(UserStatus.Identified.Configuring(userRepository.loadSavedUser().id))
        else
            userDataStore.updateUserStatus(UserStatus.Initializing)
    }
}
