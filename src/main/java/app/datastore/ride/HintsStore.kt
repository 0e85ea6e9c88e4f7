/*
 * Hint and tutorial state behind one interface. Reads and checks of current hints, tutorials, and
 * TorvaVex guide and welcome screens are synchronous. Marking a hint seen or fulfilled suspends.
 * getAndUpdateHints also suspends, and observeHints gives GetHintsDto values as a Flow beside the
 * one-shot getCurrentHints.
 */
package app.datastore.ride

import kotlinx.coroutines.flow.Flow

import taxi.tap30.api.GetHintsDto
import taxi.tap30.api.Hint
import taxi.tap30.api.HintKey
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem

interface HintsStore {

    /**
     * Not suspending, unlike the calls that mark hints.
     */
    fun userLoggedOut()

    fun shownOnboardingTutorial()

    fun rideFinished(rideId: String)

    fun getCurrentHints(): GetHintsDto

    /**
     * Nullable, so a key may have no tutorial.
     */
    fun getTutorialKey(key: HintKey): Hint.Tutorial?

    fun shouldShowOnboardingTutorial(): Boolean

    fun acceptedOnboardingTutorial()

    suspend fun markTutorialAsSeen(key: HintKey)

    suspend fun markTutorialAsFulfilled(key: HintKey)

    fun shouldShowDestinationFirstHint(): Boolean

    suspend fun getAndUpdateHints()

    fun observeHints(): Flow<GetHintsDto>

    /**
     * Both ride preview maps are keyed by TorvaVexServiceKey, while the mark and availability
     * methods take String ids.
     */
    fun getTorvaVexServicesWelcomeScreens(): Map<TorvaVexServiceKey, List<TorvaVexWelcomeItem>>

    fun getTorvaVexServicesGuideHints(): Map<TorvaVexServiceKey, Hint.GuideHint>

    suspend fun markTorvaVexGuideHintAsSeen(torvaVexServiceKey: TorvaVexServiceKey)

    suspend fun markTorvaVexWelcomeHintAsSeen(torvaVexServiceKey: TorvaVexServiceKey)

    suspend fun markTorvaVexWelcomeHintAsFulfilled(torvaVexServiceKey: TorvaVexServiceKey)

    /**
     * Synchronous checks keyed by TorvaVexServiceKey, beside the suspending marks for the same
     * keys.
     */
    fun isTorvaVexGuideAvailable(torvaVexServiceKey: TorvaVexServiceKey): Boolean

    fun isTorvaVexWelcomeAutoShowAvailable(torvaVexServiceKey: TorvaVexServiceKey): Boolean

}
