/*
 * Turns profile edits and picture uploads into ProfileApi calls and unwraps their responses. An
 * edit returns a User mapped from the response's user, and an upload returns the response's result
 * string.
 */
package u.a.p.w0.profile.repository

import app.mapper.mapToMultiPartBody
import app.mapper.mapToUser
import java.io.File
import taxi.tap30.api.EditProfileRequestDto
import taxi.tap30.api.ProfileDto
import taxi.tap30.passenger.domain.entity.User

class RemoteProfileRepository(private val profileApi: ProfileApi) : RideRepository {


    override suspend fun editProfile(profileDto: ProfileDto): User {
        val response = profileApi.editProfile(EditProfileRequestDto(profileDto))
        val editProfileResponseDto = response.data
        return mapToUser(editProfileResponseDto.user)
    }

    override suspend fun updateProfileImage(picture: File): String {
        // The upload always uses the fixed name "profileImage.jpg", whatever the File itself is
        // called.
        val body = mapToMultiPartBody(picture, "profileImage.jpg")
        val response = profileApi.updateProfilePicture(body)
        return response.result
    }
}
