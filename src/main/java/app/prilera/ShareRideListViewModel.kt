/*
 * Keeps the list of share-ride reminder entries for a screen and handles adding, deleting and
 * toggling them. On creation it loads every entry from the store into State, then collects a
 * database-change flow and reloads the whole list on each emission. The add, delete and update
 * calls never write State themselves; they only call the add use case or the repository. Add
 * results and delete failures go out through a single-shot event rather than State.
 */
package app.prilera

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.common.mvi.StateViewModel
import app.validation.SharePrileRaException
import app.credit.repository.SharePrileRaRepository
import app.datastore.ride.reminder.DbChangesObserver
import app.datastore.ride.reminder.SharePrileRaStore
import app.prilera.data.AddSharePrileRa
import app.livedata.single.SingleLiveEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.SharePrileRa
import taxi.tap30.passenger.play.R

class ShareRideListViewModel(
    private val sharePrileRaRepository: SharePrileRaRepository,
    private val addSharePrileRa: AddSharePrileRa,
    private val getShareRideReminders: SharePrileRaStore,
    private val onSharePrileRaDbChanges: DbChangesObserver,
    private val resources: Resources,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<ShareRideListViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    /**
     * The list starts as Empty and becomes Success or Failure only after a load finishes.
     */
    data class State(
        val sharePrileRaList: Resource<List<SharePrileRa>> = Empty,
    )

    /**
     * Both add and delete write to this event, so an observer of addSharePrileRaLiveData also
     * receives delete failures.
     */
    private val shareRideLiveEvent = SingleLiveEvent<Resource<Unit>>()

    fun addShareRideItem(name: String, number: String, isEnabled: Boolean) {
        /**
         * matches needs the whole string to fit: it must begin with 09, or with +98 plus an
         * optional dash or space and then 9, and anything may follow. For example, "+98 912"
         * passes, while "912" and "0098912" fail.
         */
        val regex = Regex(pattern = "(09|\\+98(-| )?9).*")
        val isMatch = regex.matches(number)
        /**
         * An invalid number fails at once with a titled message, and the add call is never made.
         */
        if (!isMatch) {
            shareRideLiveEvent.value = Failure(
                throwable = Exception(),
                title = resources.getString(R.string.number_is_not_valid)
            )
            return
        }

        launch {
            // The insert runs on the IO dispatcher, and its Result is read after withContext
            // returns, back in the launching coroutine, where the event is set.
            withContext(ioDispatcher()) {
                runCatching {
                    addSharePrileRa.addSharePrileRa(
                        SharePrileRa(
                            id = null,
                            number = number,
                            name = name,
                            alwaysRemind = isEnabled,
                        )
                    )
                }
            }.run {
                val exceptionOrNull = exceptionOrNull()
                if (exceptionOrNull == null) {
                    shareRideLiveEvent.value = Success(data = Unit)
                    return@run
                }
                exceptionOrNull.printStackTrace()
                // A SharePrileRaException gets the "already exists" title, and any other failure
                // is passed on without a title.
                if (exceptionOrNull is SharePrileRaException)
                    shareRideLiveEvent.value = Failure(
                        title = resources.getString(R.string.shareridereminder_exist),
                        throwable = exceptionOrNull,
                    )
                else
                    shareRideLiveEvent.value = Failure(exceptionOrNull)
            }
        }
    }

    fun addSharePrileRaLiveData(): LiveData<Resource<Unit>> {
        return shareRideLiveEvent
    }

    /**
     * A successful delete changes nothing here; the list only updates when the change flow emits.
     */
    fun deleteShareRideItem(reminderId: Int) {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    sharePrileRaRepository.deleteSharePrileRa(id = reminderId)
                }
            }.fold(
                onSuccess = {

                },
                onFailure = {
                    it.printStackTrace()
                    shareRideLiveEvent.value = Failure(it)
                }
            )
        }
    }

    /**
     * Each call replaces the whole list, and a failed read swaps any loaded list for Failure.
     */
    private fun loadShareRideReminders() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    getShareRideReminders.getAll()
                }
            }.fold(
                onSuccess = { list ->
                    applyState {
                        copy(
                            sharePrileRaList = Success(
                                list
                            )
                        )
                    }
                },
                onFailure = { error ->
                    applyState {
                        copy(
                            sharePrileRaList = Failure(
                                throwable = error
                            )
                        )
                    }
                    error.printStackTrace()
                }
            )
        }
    }

    private fun listenToDbChanges() {
        launch {
            withContext(ioDispatcher()) {
                onSharePrileRaDbChanges
                    .flow()
                    .collect {
                        // Each emission starts its own load coroutine and does not wait for it, so
                        // several loads can run at once.
                        loadShareRideReminders()
                    }
            }
        }
    }

    /**
     * The first load runs before the listener starts, so the list fills even if no change is ever
     * emitted.
     */
    override fun onCreate() {
        super.onCreate()
        loadShareRideReminders()
        listenToDbChanges()
    }

    /**
     * Failures are only printed, and unlike delete, no event reaches the observer.
     */
    fun updateShareRideItem(reminderId: Int, isEnabled: Boolean) {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    sharePrileRaRepository.updateSharePrileRa(
                        id = reminderId,
                        enabled = isEnabled
                    )
                }
            }.fold(
                onSuccess = {


                },
                onFailure = { it.printStackTrace() }
            )
        }
    }
}
