/*
 * Supplies a profile Flow that first emits the profile saved in UserRepository, converted with
 * toProfileDataStore, and then whatever UserProfileStore's own stream emits.
 */
package u.a.p.w0.profile.usecase

import app.resource.ids.UserRepository
import app.datastore.ProfileObserver
import app.datastore.UserProfileStore
import app.resource.ids.ProfileMapper.toProfileDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import taxi.tap30.passenger.datastore.Profile

class InMemoryProfileStreamUseCase(
    private val profileDataStore: UserProfileStore,
    private val userRepository: UserRepository
) :
    ProfileObserver {
    override fun profileStream(): Flow<Profile> {
        // onStart runs again for each new collector, so every collector reloads the saved profile
        // before it sees any store updates.
        return profileDataStore.profileStream().onStart {
            val profile = userRepository.loadSavedProfile()
            val profileDS = toProfileDataStore(profile)
            emit(profileDS)
        }
    }
}
