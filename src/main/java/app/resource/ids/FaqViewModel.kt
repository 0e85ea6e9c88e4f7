/*
 * Holds the FAQ badge count as state and refetches it whenever the user auth status stream reports
 * a status past init. onCreate starts that observation, and each such emission calls getFaqCount.
 * getFaqCount collects menu notifications on the IO dispatcher and stores each FAQ badge number as
 * Success, or any thrown error as Failure.
 */
package app.resource.ids

import app.auth.UserStatusSource
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.menu.MenuNotificationsSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FaqViewModel(
    private val userDataStore: UserStatusSource,
    private val notificationDataStore: MenuNotificationsSource,
) : StateViewModel<FaqViewModel.FaqState>(FaqViewModel.FaqState()) {

    data class FaqState(val faqCount: Resource<Int?> = Empty)

    fun getFaqCount(): Job = launch {
        /**
         * Once a count has succeeded, later status changes do not refetch it.
         */
        if (currentState.faqCount is Success) return@launch

        withContext(ioDispatcher()) {
            // A collection error becomes a Result here, so it is stored as Failure state rather
            // than propagating out of the coroutine.
            runCatching {
                notificationDataStore.menuNotifications()
                    .collect { notifications ->
                        applyState { currentState.copy(faqCount = Success(notifications.faq.badgeNumber)) }
                    }
            }
        }.onFailure { error ->
            applyState { currentState.copy(faqCount = Failure(error)) }
            error.printStackTrace()
        }
    }

    /**
     * Collect changes in a user status and fetch right data for the correct user
     */
    fun observeUserChanges() {
        launch {
            userDataStore.userAuthStatusStream.collect {
                if (it.isPastInit()) {
                    getFaqCount()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeUserChanges()
    }
}
