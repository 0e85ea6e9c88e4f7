/*
 * Loads home-page announcements on the IO dispatcher and exposes them as a Resource in State,
 * which goes Idle and then Success, Empty or Failure. fetchAnnouncement also decides whether to
 * show the full-page announcement by checking it against the stored id and count. At construction
 * the ViewModel collects the auth status stream and fetches again after an Empty or Failure
 * result.
 */
package app.feature.home.announcement

import app.auth.UserStatusSource
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.locale.preference.intPref
import app.locale.preference.stringPref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.HomePageItem

class AnnouncementViewModel(
    private val getAnnouncement: GetAnnouncement,
    private val userDataStore: UserStatusSource,
) :
    StateViewModel<AnnouncementViewModel.State>(State()) {
    init {
        observeUserChanges()
    }

    /**
     * Id and shown count of the last full-page announcement, kept in preferences and read by
     * isFullPageAnnouncementChanged.
     */
    private var fullPageAnnouncementId by stringPref("passenger", "full_page_announcement_id", "")
    private var fullPageAnnouncementCount by intPref("passenger", "full_page_announcement_count", 0)

    fun fetchAnnouncement() {
        // The auth observer only refetches on Empty or Failure, so setting Idle keeps it from
        // starting a second fetch while this one runs.
        applyState { currentState.copy(homePage = Idle) }
        launch {
            val announcement = withContext(ioDispatcher()) {
                // runCatching turns a thrown exception into a failed Result, which ends in the
                // Failure state.
                runCatching { getAnnouncement.coroutine(Unit) }
            }
            announcement
                .onSuccess { announcements ->
                    if (announcements != null)
                        applyState {
                            currentState.copy(
                                homePage = Success(announcements.homePageItems),
                                shouldShowFullPageAnnouncement = announcements.fullPageAnnouncement?.let {
                                    // With stored id "a" and count 2, announcement "a" with limit
                                    // 3 gives true because 2 < 3, and limit 2 gives false.
                                    isFullPageAnnouncementChanged(it.id, it.displayLimit)
                                } ?: false,
                            )
                        }
                    else {
                        // A null result counts as Empty, so the next past-init auth emission
                        // fetches again.
                        applyState { currentState.copy(homePage = Empty) }
                    }
                }
                .onFailure { error ->
                    error.printStackTrace()
                    applyState { currentState.copy(homePage = Failure(error)) }
                }
        }
    }

    // Refetches once the user is past init and the home page has not loaded yet or failed.
    private fun observeUserChanges() {
        launch {
            userDataStore.userAuthStatusStream.collect { userStatus ->
                if (userStatus.isPastInit() && (currentState.homePage is Empty || currentState.homePage is Failure))
                    launch { fetchAnnouncement() }
            }
        }
    }

    // True when the announcement is a different one or has not reached its display limit yet.
    fun isFullPageAnnouncementChanged(announcementId: String, displayLimit: Int ) =
        fullPageAnnouncementId != announcementId || (fullPageAnnouncementCount < displayLimit)

    /**
     * homePage starts as Empty, so the first past-init auth emission triggers a fetch.
     */
    data class State(
        val homePage: Resource<HomePageItem?> = Empty,
        val shouldShowFullPageAnnouncement: Boolean = false,
    )
}
