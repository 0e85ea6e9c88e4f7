/*
 * Exposes the stored full-page announcement as screen state and counts, in persisted preferences,
 * how many times the current announcement has been shown. onCreate first puts the store's
 * announcement into the state as Success, then records one display for its id.
 * resetFullPageAnnouncement reads that state back, so it must run after onCreate.
 */
package app.resource.ids

import app.common.resource.Empty
import app.common.resource.Success
import app.common.resource.Resource
import app.datastore.home.FullPageAnnouncementStore
import app.locale.preference.intPref
import app.locale.preference.stringPref
import app.common.mvi.StateViewModel
import taxi.tap30.passenger.datastore.FullPageAnnouncement

class FullPageAnnouncementViewModel constructor(
    private val fullPageAnnouncementDataStore: FullPageAnnouncementStore
) : StateViewModel<FullPageAnnouncementViewModel.State>(
    State()
) {

    /**
     * Id of the announcement whose displays are being counted; a different id restarts the count.
     */
    private var fullPageAnnouncementId by stringPref("passenger", "full_page_announcement_id", "")
    private var fullPageAnnouncementCount by intPref("passenger", "full_page_announcement_count", 0)

    /**
     * Counts one display, capped at displayLimit: with a limit of 3 and the same id, successive
     * calls give 1, 2, 3, 3, while a new id sets the count straight to 1.
     */
    private fun trackFullPageAnnouncement(id: String, displayLimit: Int) {
        if (fullPageAnnouncementId != id) {
            fullPageAnnouncementId = id
            fullPageAnnouncementCount = 1
        } else if (fullPageAnnouncementCount < displayLimit) fullPageAnnouncementCount++
    }

    override fun onCreate() {
        super.onCreate()
        applyState { currentState.copy(fullPage = Success(fullPageAnnouncementDataStore.getFullPage())) }
        trackFullPageAnnouncement(
            fullPageAnnouncementDataStore.getFullPage().id,
            fullPageAnnouncementDataStore.getFullPage().displayLimit
        )
    }

    /**
     * Sets the count to the limit, as if the announcement had been shown that many times. Requires
     * a Success state; while it is still Empty, the cast throws.
     */
    fun resetFullPageAnnouncement() {
        fullPageAnnouncementCount =
            (currentState.fullPage as Success<FullPageAnnouncement>).data.displayLimit
    }

    data class State(
        val fullPage: Resource<FullPageAnnouncement> = Empty
    )
}
