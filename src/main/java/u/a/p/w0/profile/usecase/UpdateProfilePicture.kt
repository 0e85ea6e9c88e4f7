/*
 * Uploads an image file through the repository, then runs GetProfileUseCase before returning the
 * upload's result.
 */
package u.a.p.w0.profile.usecase

import app.notification.interactor.GetProfileUseCase
import u.a.p.w0.profile.repository.RideRepository
import java.io.File

class UpdateProfilePicture(
    private val profileRepository: RideRepository,
    private val getProfile: GetProfileUseCase
) {

    suspend fun execute(imageFile: File): String {
        val result = profileRepository.updateProfileImage(picture = imageFile)
        // Its result is discarded.
        getProfile.coroutine(Unit)
        return result
    }
}
