/*
 * Fetches the profile and pushes it into the ProfileUpdater. It then loads the saved user and
 * registers that user's id with Chabok and Matomo before returning the fetched profile. The steps
 * run in sequence, so a failure stops all later ones.
 */
package app.notification.interactor

import analytics.matomo.MatomoTracker
import app.resource.ids.UserRepository
import app.usecase.base.SuspendUseCase
import chabok.ChabokService
import taxi.tap30.passenger.domain.entity.Profile

class GetProfileUseCase(
    private val userRepository: UserRepository,
    private val setProfileDataStore: ProfileUpdater,
    private val chabokAgent: ChabokService,
    private val matomoAgent: MatomoTracker
) : SuspendUseCase<Unit, Profile>() {
  public override suspend fun coroutine(input: Unit): Profile {
        val profile = userRepository.getProfile()

        setProfileDataStore.coroutine(profile)

        val user = userRepository.loadSavedUser()

        chabokAgent.login(user.id)
        matomoAgent.setUserId(user.id)

        return profile
    }
}
