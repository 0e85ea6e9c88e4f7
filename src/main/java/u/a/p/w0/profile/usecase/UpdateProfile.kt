/*
 * Applies an EditProfile to the user and keeps the local copies in step. A non-null
 * profilePictureUrl only patches the saved user locally, with no server call. Otherwise the
 * remaining fields go to the repository's editProfile, and the User it returns is used. In both
 * cases the user is saved through SaveUserUseCase, and its converted profile is written to
 * UserProfileStore.
 */
package u.a.p.w0.profile.usecase

import app.resource.ids.UserRepository
import app.datastore.UserProfileStore
import app.notification.interactor.SaveUserUseCase
import app.profile.EditProfile
import app.resource.ids.ProfileMapper.toProfileDataStore
import taxi.tap30.api.ProfileDto
import taxi.tap30.passenger.datastore.Profile
import taxi.tap30.passenger.domain.entity.User

class UpdateProfile(
    private val profileDataStore: UserProfileStore,
    private val profileRepository: u.a.p.w0.profile.repository.RideRepository,
    private val saveUser: SaveUserUseCase,
    private val userRepository: UserRepository


) {
    fun saveProfileToStore(profile: Profile) {
        this.profileDataStore.setProfile(profile)
    }


    suspend fun updateProfile(editProfile: EditProfile): User {

        // In this branch every other field of editProfile is ignored, so a request that sets both
        // a picture and a name keeps only the picture.
        val updatedUser = if (editProfile.profilePictureUrl != null) {
            val currentUser = userRepository.loadSavedUser()

            val profileCurrent = currentUser.profile
            // If the saved user has no profile, profileNew is null, so the store update below is
            // skipped.
            val profileNew = profileCurrent?.copy(profilePictureUrl = editProfile.profilePictureUrl)
            currentUser.copy(profile = profileNew)
        } else {
            // profilePictureUrl is never sent here; the Dto carries only the seven name, contact
            // and flag fields.
            val profileDto = ProfileDto(
                firstName = editProfile.firstName,
                lastName = editProfile.lastName,
                email = editProfile.email,
                emailVerified = editProfile.emailVerified,
                phoneNumber = editProfile.phoneNumber,
                hearingImpaired = editProfile.hearingImpaired,
                inWheelchair = editProfile.inWheelchair
            )
            profileRepository.editProfile(profileDto = profileDto)
        }
        saveUser.coroutine(updatedUser)

        updatedUser.profile?.let {
            val newProf = toProfileDataStore(it)

            // If toProfileDataStore returns null, the store keeps its previous profile.
            newProf?.let {
                saveProfileToStore(it)
            }
        }
        return updatedUser
    }

}
