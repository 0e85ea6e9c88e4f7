/*
 * Confirms a phone number with its code through the auth repository, then links the returned user
 * id to the push and analytics agents, saves the user and sets the user status to Initializing.
 * Steps run in order, so a throw at any step skips the ones after it.
 */
package app.auth.interactor

import app.auth.UserStatusSource
import analytics.matomo.MatomoTracker
import app.auth.AuthRepository
import app.notification.interactor.SaveUserUseCase
import app.usecase.base.SuspendUseCase
import app.validation.PhoneNumber
import chabok.ChabokService
import taxi.tap30.core.usecase.UserStatus
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.UserTacInfo

class ConfirmUser(
    private val registrationRepository: AuthRepository,
    private val saveUser: SaveUserUseCase,
    private val userDataStore: UserStatusSource,
    private val chabokAgent: ChabokService,
    private val matomoAgent: MatomoTracker
) : SuspendUseCase<ConfirmUser.ConfirmationRequest, UserTacInfo>() {
    override suspend fun coroutine(input: ConfirmationRequest): UserTacInfo {
        // The returned UserTacInfo supplies the user id for the following steps and is also the
        // result.
        val userTacInfo = registrationRepository.confirm(
            input.phoneNumber,
            input.confirmationCode,
            input.deviceInfo,
            input.packageName
        )
        chabokAgent.login(userTacInfo.user.id)
        matomoAgent.setUserId(userTacInfo.user.id)
        saveUser.coroutine(userTacInfo.user)

        // The status is set only after the user has been saved.
        userDataStore.updateUserStatus(UserStatus.Initializing)
        return userTacInfo
    }

    data class ConfirmationRequest(
        val phoneNumber: PhoneNumber,
        val confirmationCode: String,
        val deviceInfo: DeviceInfo,
        val packageName: String
    )
}
