/*
 * Reads the current device info from its repository and saves it through the user repository;
 * takes and returns Unit.
 */
package app.splash

import app.credit.repository.DeviceInfoRepository
import app.resource.ids.UserRepository
import app.usecase.base.SuspendUseCase

class UpdateDeviceInfo(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val userRepository: UserRepository
) : SuspendUseCase<Unit, Unit>() {
    override suspend fun coroutine(input: Unit) = userRepository.saveDeviceInfo(deviceInfoRepository.deviceInfo)
}
