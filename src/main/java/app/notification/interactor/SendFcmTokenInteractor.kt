/*
 * Sends the messaging token when the device flags an update as needed, then clears the flag; it
 * returns true whenever an update was needed, even with no token.
 */
package app.notification.interactor

import app.credit.repository.DeviceInfoRepository
import app.resource.ids.UserRepository
import app.usecase.base.SuspendUseCase

class SendFcmTokenInteractor(
    private val userRepository: UserRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
) : SuspendUseCase<Unit, Boolean>() {
    override suspend fun coroutine(input: Unit): Boolean {
        return if (deviceInfoRepository.isUpdateFCMTokenNeeded()) {
            // Without a token, or if sending throws, the flag stays set.
            deviceInfoRepository.getCloudMessagingToken()?.let { token ->
                userRepository.sendFCMDeviceToken(token)
                deviceInfoRepository.setFCMUpdateNeeded(false)
            }
            true
        } else {
            false
        }
    }
}
