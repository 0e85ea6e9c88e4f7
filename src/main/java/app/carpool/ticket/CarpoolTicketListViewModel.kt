/*
 * Loads the carpool tickets and exposes them as LiveData wrapped in Resource states, and keeps an
 * enabled flag in view state from the app config stream. onCreate starts the config observation
 * and then the first ticket load. getTickets sets Idle as an in-flight marker and then publishes
 * Success or Failure; on success it also caches the list in the item store and clears noticeInfo.
 */
package app.carpool.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.carpool.CarpoolTicket
import app.carpool.ItemStore
import app.common.dispatch.DispatcherProvider
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.lifecycle.BaseStateViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarpoolTicketListViewModel(
    private val carpoolTicketRepository: CarpoolTicketRepository,
    private val appRepository: AppConfigRepository,
    private val availableCarpoolDataStore: ItemStore,
    coroutineDispatcherProvider: DispatcherProvider,
) : BaseStateViewModel<CarpoolTicketListViewModel.CarpoolTicketListState>(
    initialState = CarpoolTicketListViewModel.CarpoolTicketListState(),
    coroutineDispatcherProvider = coroutineDispatcherProvider,
) {

    private val mutableTickets = MutableLiveData<Resource<List<CarpoolTicket>>>()
    val tickets: LiveData<Resource<List<CarpoolTicket>>> = mutableTickets

    /**
     * The value is set to null explicitly, so observers get an initial emission; a MutableLiveData
     * with no value set does not emit to them.
     */
    private val mutableNoticeInfo = MutableLiveData<Any?>().apply { value = null }
    val noticeInfo: LiveData<Any?> = mutableNoticeInfo

    override fun onCreate() {
        super.onCreate()
        observeAppConfig()
        getTickets()
    }

    fun observeAppConfig() {
        launch {
            withContext(ioDispatcher()) {
                // Collection runs on the IO dispatcher and suspends while the channel stays open,
                // copying carpoolConfig.enabled into the state for each config received.
                appRepository.appConfigData().consumeAsFlow().collect { config ->
                    applyState {
                        copy(isEnabled = config.carpoolConfig.enabled)
                    }
                }
            }
        }
    }

    fun getTickets() {
        // Idle marks a request in flight. A second call made before the result arrives returns at
        // once, so no parallel fetch starts.
        if (mutableTickets.value is Idle) return
        mutableTickets.value = Idle
        launch {
            // runCatching also catches CancellationException, so a cancelled fetch ends in
            // onFailure and publishes Failure.
            runCatching {
                carpoolTicketRepository.getCarpoolTickets()
            }.onSuccess {
                mutableNoticeInfo.value = null
                // The store is written before Success is published, so observers that react to
                // Success find the list already cached.
                availableCarpoolDataStore.set(it)
                mutableTickets.value = Success(it)
            }.onFailure {
                mutableTickets.value = Failure(it)
            }
        }
    }

    data class CarpoolTicketListState(
        val isEnabled: Boolean = false,
    )

}
