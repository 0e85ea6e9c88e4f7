/*
 * Decides whether destination hints and the onboarding tutorial may be shown. It checks the hints
 * store first, then per-instance flags set through hintIsSeen, which can only narrow the store's
 * answer. Those flags last only as long as the view model, and onCreate starts a background
 * refresh of the store's hints.
 */
package app.home.viewmodel

import app.common.dispatch.DispatcherProvider
import app.datastore.ride.HintsStore
import app.lifecycle.BaseStateViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HintViewModel(
    private val hintsDataStore: HintsStore,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<Unit>(Unit, coroutineDispatcherProvider) {
    /**
     * Set only by shownDestinationOnboardingTutorial and never cleared, so it reports whether the
     * tutorial was shown during this instance, whatever the store says.
     */
    private var destinationOnboardingShown = false
    /**
     * The seen flags start false, so each source's hint is allowed until hintIsSeen marks it.
     */
    private var firstHintSeen = false
    private var secondHintSeen = false

    fun acceptedOnboardingTutorial() {
        hintsDataStore.acceptedOnboardingTutorial()
    }

    fun canShowDestinationFirstHint(hintSource: DestinationState): Boolean {
        val showDestinationFirstHint = hintsDataStore.shouldShowDestinationFirstHint()
        // If the store says no, neither source shows. Otherwise FIRST_SHOWN with firstHintSeen
        // false gives true, and after hintIsSeen(FIRST_SHOWN, true) it gives false.
        if (!showDestinationFirstHint) {
            return false
        }
        return when (hintSource) {
            DestinationState.FIRST_SHOWN -> !firstHintSeen
            DestinationState.SECOND_SHOWN -> !secondHintSeen
        }
    }

    fun updateHints() {
        launch {
            // Store errors are caught and only printed, so a failed refresh never reaches callers.
            runCatching {
                withContext(ioDispatcher()) {
                    hintsDataStore.getAndUpdateHints()
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun hintIsSeen(hintSource: DestinationState, value: Boolean) {
        when (hintSource) {
            DestinationState.FIRST_SHOWN -> {
                firstHintSeen = value
            }
            DestinationState.SECOND_SHOWN -> {
                secondHintSeen = value
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        updateHints()
    }

    fun shouldShowDestinationOnboardingTutorial(): Boolean {
        return hintsDataStore.shouldShowOnboardingTutorial()
    }

    fun shownDestinationOnboardingTutorial() {
        destinationOnboardingShown = true
        hintsDataStore.shownOnboardingTutorial()
    }

    fun shownOnBoardingTutorial(): Boolean {
        return destinationOnboardingShown
    }


}
