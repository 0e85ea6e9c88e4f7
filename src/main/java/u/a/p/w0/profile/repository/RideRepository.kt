/*
 * Suspend calls that upload a profile image for a String result and edit the profile into a User.
 */
package u.a.p.w0.profile.repository

import java.io.File
import taxi.tap30.api.ProfileDto
import taxi.tap30.passenger.domain.entity.User

interface RideRepository {

    suspend fun updateProfileImage(picture: File): String

    suspend fun editProfile(profileDto: ProfileDto): User
}
