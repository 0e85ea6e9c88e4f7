/*
 * Loads one carpool ticket and cancels tickets, reporting results through three separate channels:
 * the base class state for lookups by ticket id, ticketInfo for lookups by transaction id, and
 * cancel for cancellation. Each operation launches a coroutine and first publishes Idle. It then
 * runs the repository or use-case call on the IO dispatcher and publishes Success or Failure from
 * the result caught by runCatching. A ticket id given at construction starts a load in onCreate,
 * and later ids arrive through ticketIDsUpdated.
 */
package app.carpool.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.carpool.CarpoolTicket
import app.carpool.ItemStore
import app.carpool.ticket.usecase.CancelCarpoolUseCase
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.lifecycle.BaseStateViewModel
import app.service.ErrorMappingKt
import app.carpool.ticket.CarpoolTicketViewModel.CarpoolTicketState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarpoolTicketViewModel(
    val carpoolTicketRepository: CarpoolTicketRepository,
    val ticketId: String?,
    val availableCarpoolDataStore: ItemStore,
    val cancelCarpoolUseCase: CancelCarpoolUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<Resource<CarpoolTicketState>>(initialState = Empty, coroutineDispatcherProvider = coroutineDispatcherProvider) {

    /**
     * Only fetchTicketByTransactionId fills this; id-based loads go to the base state instead, so
     * observers must watch both to see every lookup.
     */
    private val mutableTicketInfo = MutableLiveData<Resource<CarpoolTicket>>()
    val ticketInfo: LiveData<Resource<CarpoolTicket>> = mutableTicketInfo
    data class CarpoolTicketState(val ticket: CarpoolTicket? = null)

    private val mutableCancel = MutableLiveData<Resource<Unit>>()
    val cancel: LiveData<Resource<Unit>> = mutableCancel

    override fun onCreate() {
        super.onCreate()
        ticketId?.let {
            fetchTicketInfo(it)
        }
    }

    /**
     * The ticket id takes precedence: with both ids set, only fetchTicketInfo runs, and with both
     * null nothing is fetched and the current state is kept.
     */
    fun ticketIDsUpdated(
        ticketId: String?,
        transactionId: String?
    ) {
        if (ticketId != null) {
            fetchTicketInfo(ticketId)
        } else {
            if (transactionId != null) {
                fetchTicketByTransactionId(transactionId)
            }
        }
    }


    private fun fetchTicketByTransactionId(transactionId: String) {
        launch {
            mutableTicketInfo.setValue(Idle)
            kotlin.runCatching {
                withContext(ioDispatcher()) { carpoolTicketRepository.getCarpoolTicketByTransactionId(transactionId) }
            }.onSuccess { carpoolTicket ->
                mutableTicketInfo.setValue(Success(carpoolTicket))
            }.onFailure { throwable ->
                mutableTicketInfo.setValue(Failure(throwable))
            }
        }
    }

    private fun fetchTicketInfo(ticketId: String) {
        launch {
            applyState { Idle }
            kotlin.runCatching {
                withContext(ioDispatcher()) { carpoolTicketRepository.getCarpoolTicket(ticketId) }
            }.onSuccess { carpoolTicket ->
                val state = CarpoolTicketState(ticket = carpoolTicket)
                applyState { Success(state) }
            }.onFailure { throwable ->
                applyState { Failure(throwable, ErrorMappingKt.error(throwable)?.message) }
            }
        }
    }

    fun cancelTicket(ticketId: String) {
        launch {
            mutableCancel.setValue(Idle)
            kotlin.runCatching {

                withContext(ioDispatcher()) { cancelCarpoolUseCase.cancelCarpool(ticketId) }
            }.onSuccess { _ ->
                mutableCancel.setValue(Success(Unit))
                // The ticket is removed from the store only after cancellation returned without
                // throwing, and after Success has already been published.
                availableCarpoolDataStore.remove(ticketId)
            }.onFailure { throwable ->
                mutableCancel.setValue(Failure(throwable))
            }
        }
    }
}
