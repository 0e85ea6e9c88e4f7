/*
 * Caches the hint lists fetched from HintApi in a conflated channel, serves lookups over that
 * snapshot and reports views and fulfilments back to the API. getAndUpdateHints replaces the
 * snapshot and the pending welcome keys; each mark method copies the current snapshot without one
 * entry, publishes it and then calls the API, so observers update before the network call returns
 * or fails. Guide and welcome hints are addressed by service key and converted to hint keys by
 * prefixing. Counters held through preference delegates limit the destination-first hint and the
 * onboarding tutorial.
 */
package app.data.repository

import app.locale.preference.intPref
import app.locale.preference.stringPref
import app.datastore.ride.HintsStore
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import taxi.tap30.api.GetHintsDto
import taxi.tap30.api.Hint
import taxi.tap30.api.HintApi
import taxi.tap30.api.HintKey
import taxi.tap30.api.ViewHintsRequest
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem

class HintsDataStore(private val hintApi: HintApi) : HintsStore {

    private var destinationFirstHintShownLastRideId by stringPref("DestinationFirstHintShownLastRideId", null)
    private var destinationFirstHintShownCount by intPref("DestinationFirstHintShownCount", 0)
    private var showOnboardingTutorialCount by intPref("ShownOnboardingTutorialCount", 0)


    // This is a flag to prevent showing onboarding tutorial twice in the same session
    private var onboardingTutorialShown = false

    /**
     * Holds only the latest snapshot; null means nothing fetched yet or the user logged out.
     */
    private val hintsState = ConflatedBroadcastChannel<GetHintsDto?>()
    /**
     * Welcome keys from the last fetch that have not been fulfilled yet; kept apart from
     * hintsState, so removing a hint from the snapshot when it is seen leaves its key here.
     */
    private val welcomeHintKeys = mutableListOf<HintKey>()

    /**
     * Sends one request per key in order, so a failing call stops the remaining keys from being
     * sent.
     */
    suspend fun markHintsAsFulfilled(hintKeys: List<HintKey>) {
        hintKeys.forEach { key ->
            hintApi.fulfillHints(key.value)
        }
    }

    suspend fun viewHintKeys(hintKeys: List<HintKey>) {
        hintApi.viewHints(ViewHintsRequest(hintKeys.map { it.value }))
    }

    private fun removeWelcomeHint(torvaVexServiceKey: TorvaVexServiceKey) {
        val current = getCurrentHints()
        val updatedWelcome = current.welcome.orEmpty().toMutableList().apply {
                removeAll { it.key == torvaVexServiceKey.toWelcomeHintKey() }
            }
        // The copy turns a null welcome list into an empty one.
        publishHints(current.copy(welcome = updatedWelcome))
    }

    override suspend fun getAndUpdateHints() {
        val hintsResponse = hintApi.getHints()
        // Cleared before refilling so keys fulfilled or dropped since the last fetch do not
        // linger.
        welcomeHintKeys.clear()
        hintsResponse.data.welcome?.let { welcome ->
            welcomeHintKeys.addAll(welcome.map { it.key })
        }
        publishHints(hintsResponse.data)
    }

    override fun acceptedOnboardingTutorial() {
        // Pushes the count past the limit of 4 in shouldShowOnboardingTutorial, so the tutorial is
        // not offered again.
        showOnboardingTutorialCount = Int.MAX_VALUE
    }

    override fun getCurrentHints(): GetHintsDto {
        // With no snapshot, returns an all-null DTO, so every lookup below yields an empty or
        // false result.
        return hintsState.valueOrNull ?: GetHintsDto(null, null, null)
    }

    override fun getTorvaVexServicesGuideHints(): Map<TorvaVexServiceKey, Hint.GuideHint> {
        // If two hints map to the same service key, toMap keeps the last one.
        return getCurrentHints().guide?.map {
            it.key.toGuideServiceKey() to it
        }?.toMap() ?: emptyMap()
    }

    override fun getTorvaVexServicesWelcomeScreens(): Map<TorvaVexServiceKey, List<TorvaVexWelcomeItem>> {
        return getCurrentHints().welcome?.map { welcomeHint ->
            welcomeHint.key.toWelcomeServiceKey() to welcomeHint.payload.welcomeScreens
        }?.toMap() ?: emptyMap()
    }

    override fun getTutorialKey(key: HintKey): Hint.Tutorial? {
        return getCurrentHints().tutorials?.firstOrNull { it.key == key }
    }

    private fun publishHints(hints: GetHintsDto?) {
        hintsState.offer(hints)
    }

    override fun isTorvaVexGuideAvailable(torvaVexServiceKey: TorvaVexServiceKey): Boolean {
        return getCurrentHints().guide?.any { it.key == torvaVexServiceKey.toGuideHintKey() } == true
    }

    override fun isTorvaVexWelcomeAutoShowAvailable(torvaVexServiceKey: TorvaVexServiceKey): Boolean {
        return getCurrentHints().welcome?.any { it.key == torvaVexServiceKey.toWelcomeHintKey() } == true
    }

    override suspend fun markTorvaVexGuideHintAsSeen(torvaVexServiceKey: TorvaVexServiceKey) {
        val currentHints = getCurrentHints()
        val updatedGuide = currentHints.guide.orEmpty().toMutableList().apply {
            removeAll { it.key == torvaVexServiceKey.toGuideHintKey() }
        }

        publishHints(currentHints.copy(guide = updatedGuide))
        viewHintKeys(listOf(torvaVexServiceKey.toGuideHintKey()))
    }

    override suspend fun markTorvaVexWelcomeHintAsFulfilled(torvaVexServiceKey: TorvaVexServiceKey) {
        // Seeing the welcome page leaves the key pending, so it is still reported here
        val isPendingWelcomeHint = welcomeHintKeys.contains(torvaVexServiceKey.toWelcomeHintKey())
        removeWelcomeHint(torvaVexServiceKey)
        if (isPendingWelcomeHint) {
            welcomeHintKeys.remove(torvaVexServiceKey.toWelcomeHintKey())
            markHintsAsFulfilled(listOf(torvaVexServiceKey.toWelcomeHintKey()))
        }
    }

    override suspend fun markTorvaVexWelcomeHintAsSeen(torvaVexServiceKey: TorvaVexServiceKey) {
        removeWelcomeHint(torvaVexServiceKey)
        viewHintKeys(listOf(torvaVexServiceKey.toWelcomeHintKey()))
    }

    override suspend fun markTutorialAsFulfilled(key: HintKey) {
        hintApi.fulfillHints(key.value)
    }

    override suspend fun markTutorialAsSeen(key: HintKey) {
        val currentHints = getCurrentHints()
        val updatedTutorials = currentHints.tutorials.orEmpty().toMutableList().apply {
            removeAll { it.key == key }
        }
        publishHints(currentHints.copy(tutorials = updatedTutorials))
        hintApi.viewHints(ViewHintsRequest(listOf(key.value)))
    }

    override fun observeHints(): Flow<GetHintsDto> {
        // Nulls from logout are dropped, so observers keep their last snapshot; equal consecutive
        // snapshots are emitted once.
        return hintsState.asFlow()
            .filterNotNull()
            .distinctUntilChanged()
    }

    override fun rideFinished(rideId: String) {
        // Counts each ride once: finishing ride "r1" twice adds 1, while finishing "r1" then "r2"
        // adds 2 and reaches the limit.
        if (rideId != destinationFirstHintShownLastRideId) {
            destinationFirstHintShownLastRideId = rideId
            destinationFirstHintShownCount = destinationFirstHintShownCount + 1
        }
    }

    override fun shouldShowDestinationFirstHint(): Boolean {
        // With a limit of 2, the hint is shown until two distinct rides have finished.
        return destinationFirstHintShownCount < MaximumDestinationFirstHintShownCount
    }

    override fun shouldShowOnboardingTutorial(): Boolean {
        // False after four showings in total, or after one showing in this process, since the
        // in-memory flag is not persisted.
        val hasSeenBefore = showOnboardingTutorialCount >= 4 || onboardingTutorialShown
        return !hasSeenBefore
    }

    override fun shownOnboardingTutorial() {
        showOnboardingTutorialCount = showOnboardingTutorialCount + 1
        onboardingTutorialShown = true
    }

    override fun userLoggedOut() {
        // Offering null makes getCurrentHints fall back to the empty DTO.
        hintsState.offer(null)
        welcomeHintKeys.clear()
    }

    private fun TorvaVexServiceKey.toGuideHintKey(): HintKey {
        // Service key "x" becomes hint key "guide_x"; toGuideServiceKey strips the prefix to
        // reverse it.
        return HintKey("$guideServicePrefix$key")
    }

    private fun HintKey.toGuideServiceKey(): TorvaVexServiceKey {
        // removePrefix leaves the value unchanged when the prefix is absent.
        return TorvaVexServiceKey.box_impl(value.removePrefix(guideServicePrefix))
    }

    private fun TorvaVexServiceKey.toWelcomeHintKey(): HintKey {
        return HintKey("$welcomeServicePrefix$key")
    }

    private fun HintKey.toWelcomeServiceKey(): TorvaVexServiceKey {
        return TorvaVexServiceKey.box_impl(value.removePrefix(welcomeServicePrefix))
    }

    companion object {
        const val guideServicePrefix = "guide_"
        const val welcomeServicePrefix = "welcome_"
        const val MaximumDestinationFirstHintShownCount = 2
    }
}
