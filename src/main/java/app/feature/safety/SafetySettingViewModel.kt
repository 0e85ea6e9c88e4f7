/*
 * Keeps the safety share setting for the screen as a Resource, in step with the repository. Each
 * action calls the repository on the IO dispatcher inside a coroutine. On success it publishes
 * Success and stores a snapshot of the result. On failure it sends a parsed error message through
 * errorSingleLiveEvent and publishes the snapshot again, so the screen falls back to the last good
 * data. onCreate starts the first fetch, so the state goes from Empty to Idle and then to Success.
 */
package app.feature.safety

import app.common.base.SingleLiveEvent
import app.common.dispatch.DispatcherProvider
import app.errors.ErrorParser
import app.common.resource.Empty
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.feature.safety.contacts.Contact
import app.feature.safety.contacts.SafetyShareSetting
import app.lifecycle.BaseStateViewModel
import app.safety.api.SafetyRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SafetySettingViewModel constructor(
    private val safetyRepository: SafetyRepository,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider
): BaseStateViewModel<SafetySettingViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    /**
     * Sends each error message once; the text is what errorParser returns for the throwable caught
     * by a request.
     */
    val errorSingleLiveEvent = SingleLiveEvent<String>()
    /**
     * Last setting that loaded successfully; it stays null until the first success, so an earlier
     * failure leaves the state as it was (Idle for actions that reset first).
     */
    private var lastUpdatedData: SafetyShareSetting? = null

    override fun onCreate() {
        super.onCreate()
        fetchDefaultSetting()
    }

    fun fetchDefaultSetting() {
        resetState()
        launch {
            // runCatching wraps withContext, so an exception thrown on the IO dispatcher reaches
            // onFailure instead of leaving the launched coroutine.
            runCatching {
                withContext(ioDispatcher()) {
                    safetyRepository.getSafetyShareSetting()
                }
            }.fold(
                onSuccess = {
                    applyState { _ ->
                        copy(safetyShareSetting = Success(it))
                    }
                    storeLastUpdated(it)
                },
                onFailure = {
                    errorSingleLiveEvent.setValue(errorParser.parse(it))
                    restoreLastUpdated()
                }
            )
        }
    }

    fun deleteSafetyContact(
        contactId: String
    ) {
        resetState()
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    safetyRepository.deleteSafetyContact(contactId)
                }
            }.fold(
                onSuccess = {
                    applyState { _ ->
                        copy(safetyShareSetting = Success(it))
                    }
                    storeLastUpdated(it)
                },
                onFailure = {
                    errorSingleLiveEvent.postValue(errorParser.parse(it))
                    restoreLastUpdated()
                }
            )
        }
    }

    /**
     * Unlike the other actions, this one does not reset to Idle first, so the current Success
     * stays visible while the change is in progress.
     */
    fun changeSafetyContactOption(
        selectedOption: String
    ) {
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    safetyRepository.changeSafetyContactOption(selectedOption)
                }
            }.fold(
                onSuccess = {
                    applyState { _ ->
                        copy(safetyShareSetting = Success(it))
                    }
                    storeLastUpdated(it)
                },
                onFailure = {
                    errorSingleLiveEvent.setValue(errorParser.parse(it))
                    restoreLastUpdated()
                }
            )
        }
    }

    fun addSafetyContact(
        contact: Contact
    ) {
        resetState()
        launch {
            println(coroutineContext)
            runCatching {
                withContext(ioDispatcher()) {
                    safetyRepository.addSafetyContact(contact)
                }
            }.fold(
                onSuccess = {
                    applyState { _ ->
                        copy(safetyShareSetting = Success(it))
                    }
                    storeLastUpdated(it)
                },
                onFailure = {
                    errorSingleLiveEvent.setValue(errorParser.parse(it))
                    restoreLastUpdated()
                }
            )
        }
    }

    /**
     * applyState runs the lambda with State as receiver, and copy replaces only the resource
     * field.
     */
    fun resetState() {
        applyState {
            copy(safetyShareSetting = Idle)
        }
    }

    /**
     * Builds a new setting whose options list is rebuilt item by item with copy, so the stored
     * list is a separate object from the one just published.
     */
    fun storeLastUpdated(newData: SafetyShareSetting) {
        lastUpdatedData = newData.copy(
            options = newData.options.map {
                it.copy(
                    selected = it.selected
                )
            }
        )
    }

    // Re-publishes the last successfully loaded setting, if any, after a failed request.
    fun restoreLastUpdated() {
        // Copies the snapshot again, so the Success published here holds new setting and option
        // objects, not the stored ones; if no snapshot exists, the state is left as it is.
        lastUpdatedData?.let { lastUpdatedDataState ->
            applyState {
                copy(
                    safetyShareSetting = Success(
                        lastUpdatedDataState.copy(
                            options = lastUpdatedDataState.options.map {
                                it.copy(
                                    selected = it.selected
                                )
                            }
                        )
                    )
                )
            }
        }
    }

    /**
     * Empty is the value only until onCreate's fetch resets it to Idle.
     */
    data class State(
        val safetyShareSetting: Resource<SafetyShareSetting> = Empty
    )

}
