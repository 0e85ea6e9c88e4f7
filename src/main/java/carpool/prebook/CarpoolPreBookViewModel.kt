/*
 * Backs a carpool pre-booking screen. loadConfig fetches the available carpools into reserveState
 * and seeds carpoolInfo from the first carpool. Selection and the plus and minus clicks then keep
 * the passenger count within that carpool's remaining seats and mirror count and price into
 * serviceInfo. submit sends the current carpoolInfo with the given coordinates and reports success
 * through ticketReserveSubmit, while requestCap reports its own outcome. Every repository and
 * use-case call runs on the IO dispatcher inside runCatching, so errors arrive as Failure values
 * instead of being thrown.
 */
package carpool.prebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.carpool.CapRequest
import app.carpool.CarpoolInfo
import app.carpool.CarpoolRepository
import app.carpool.CarpoolServiceInfo
import app.carpool.ReserveInfo
import app.carpool.SubmitInfo
import app.carpool.TicketReserveState
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.livedata.single.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.TicketOriginDestinationsNto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.carpool.Carpool
import taxi.tap30.passenger.feature.carpool.SubmitCarpool

class CarpoolPreBookViewModel(
    private val carpoolRepository: CarpoolRepository,
    private val submitCarpoolUseCase: SubmitCarpoolUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<TicketReserveState>(
    TicketReserveState(), coroutineDispatcherProvider
) {

    /**
     * The mutable holders stay private and are exposed only as LiveData casts, so observers
     * outside this class cannot post values.
     */
    private val _ticketReserveSubmit = SingleLiveEvent<SubmitInfo>()
    val ticketReserveSubmit = _ticketReserveSubmit as LiveData<SubmitInfo>
    private val _reserveState = MutableLiveData<Resource<ReserveInfo>>()
    val reserveState = _reserveState as LiveData<Resource<ReserveInfo>>
    private val _carpoolInfo = MutableLiveData<CarpoolInfo>()
    val carpoolInfo = _carpoolInfo as LiveData<CarpoolInfo>
    private val _requestCap = SingleLiveEvent<Resource<Unit>>()
    val requestCap = _requestCap as LiveData<Resource<Unit>>
    private val _carpoolServiceInfo = MutableLiveData<CarpoolServiceInfo>()
    val serviceInfo = _carpoolServiceInfo as LiveData<CarpoolServiceInfo>
    /**
     * Holds the pending delayed selection so that the next carpoolSelected call can cancel it.
     */
    private var job: Job? = null

    override fun onCreate() {
        super.onCreate()
        // updateServiceInfo only copies an existing value, so without this zero seed serviceInfo
        // would stay null and never emit.
        _carpoolServiceInfo.value = CarpoolServiceInfo(0, 0)
    }

    fun carpoolSelected(selectedCarpool: Carpool) {
        job?.cancel()
        job = launch {
            // Debounce rapid selections; a newer selection cancels this one
            delay(300)
            // A carpool with seats left keeps the count chosen before, raising 0 to 1 and clamping
            // to the seats remaining. For example, count 3 with 5 remaining stays 3, and 0
            // remaining gives 0.
            var count = _carpoolInfo.value?.count ?: 1
            if (selectedCarpool.remaining > 0 && count < 1) {
                count = 1
            }
            if (selectedCarpool.remaining == 0) {
                count = 0
            }
            if (count > selectedCarpool.remaining) {
                count = selectedCarpool.remaining
            }
            _carpoolInfo.value =
                CarpoolInfo(
                    max = selectedCarpool.remaining,
                    count = count,
                    carpoolId = selectedCarpool.carpoolId,
                    price = selectedCarpool.price,
                    serverTimeStamp = selectedCarpool.serverTimeStamp
                )
            // Passes the new price here, while the plus and minus clicks pass none and keep the
            // price already stored.
            updateServiceInfo(count, selectedCarpool.price.toLong())
        }
    }

    /**
     * A null price keeps the stored price, or 0 if none is stored. If serviceInfo is still null it
     * stays null. For example, with stored price 500, calling updateServiceInfo(2) gives count 2
     * and price 500.
     */
    private fun updateServiceInfo(count: Int, price: Long? = null) {
        _carpoolServiceInfo.value = if (_carpoolServiceInfo.value != null)
            _carpoolServiceInfo.value?.copy(count = count, price = price ?: _carpoolServiceInfo.value?.price ?: 0)
        else null
    }

    fun loadConfig(originDestinations: TicketOriginDestinationsNto) {
        launch {
            // Resets to Idle before the request, so a Success or Failure from an earlier load does
            // not remain shown while this one runs.
            _reserveState.value = Idle
            runCatching {
                withContext(ioDispatcher()) {
                    carpoolRepository.getAvailableCarpools(
                        origin = originDestinations.origin,
                        dest = originDestinations.destinations
                    )
                }
            }.apply {
                // On failure the let block ends in an assignment and yields Unit, so the run
                // branch runs only when there is no exception.
                exceptionOrNull()?.let {
                    _reserveState.value = Failure(it)
                } ?: kotlin.run {
                    val carpools = getOrThrow()
                    _reserveState.value =
                        Success(
                            ReserveInfo(
                                carpools.submitListTitle,
                                carpools.listTitle,
                                carpools.carpools
                            )
                        )
                    // The first carpool is preselected with count 0, so a passenger must use plus
                    // before submitting a non-zero count.
                    if (carpools.carpools.isNotEmpty()) {
                        val carpool = carpools.carpools.first()
                        CarpoolInfo(
                            max = carpool.remaining,
                            count = 0,
                            carpoolId = carpool.carpoolId,
                            price = carpool.price,
                            serverTimeStamp = carpool.serverTimeStamp
                        ).apply {
                            // Inside apply, count and price are the new CarpoolInfo's own values.
                            updateServiceInfo(count, price.toLong())
                            _carpoolInfo.value = this
                        }
                    } else {
                        // An empty list overwrites the Success posted just above, so observers end
                        // on Failure.
                        _reserveState.value = Failure(CarpoolException())
                    }
                }
            }
        }
    }

    fun minusPersonClicked() {
        // A count above 1 drops by one, and 0 or 1 stays as it is: 2 becomes 1, 1 stays 1, 0 stays
        // 0.
        var count = _carpoolInfo.value?.count ?: 0
        if (count > 1) count -= 1
        _carpoolInfo.value =
            _carpoolInfo.value?.copy(max = _carpoolInfo.value?.max ?: 0, count = count)
        updateServiceInfo(count)
    }

    fun plusPersonClicked() {
        // Adds one only while below max. For example, count 0 with max 3 becomes 1, and count 3
        // with max 3 stays 3. With no carpoolInfo, max is taken as 0, so nothing changes and
        // carpoolInfo stays null.
        var count = _carpoolInfo.value?.count ?: 1
        if (count < (_carpoolInfo.value?.max ?: 0)) count += 1
        _carpoolInfo.value =
            _carpoolInfo.value?.copy(max = _carpoolInfo.value?.max ?: 0, count = count)
        updateServiceInfo(count)
    }

    fun requestCap(
        carpoolId: String,
        origin: Coordinates,
        destinations: List<Coordinates>,
        timeStamp: Long
    ) {
        launch {
            _requestCap.value = Idle
            runCatching {
                withContext(ioDispatcher()) {
                    carpoolRepository.requestCap(
                        capRequest = CapRequest(
                            carpoolId = carpoolId,
                            destinations = destinations,
                            origin = origin,
                            timeStamp = timeStamp
                        )
                    )
                }
            }.apply {
                // Exactly one of these two checks matches, so observers get either Success(Unit)
                // or Failure, never both.
                if (isSuccess)
                    _requestCap.value = Success(Unit)
                exceptionOrNull()?.let {
                    _requestCap.value = Failure(it)
                }
            }
        }
    }

    fun submit(origin: Coordinates, destinations: List<Coordinates>) {
        // carpoolInfo must already be set by loadConfig or carpoolSelected, otherwise the non-null
        // assertion throws before anything is launched.
        carpoolInfo.value!!.apply {
            // carpoolId, count and price come from the CarpoolInfo read when submit was called.
            // Later clicks assign new instances and leave this one alone.
            launch {
                _reserveState.value = Idle
                runCatching {
                    withContext(ioDispatcher()) {
                        submitCarpoolUseCase.submitCarpoolTicket(
                            SubmitCarpool(
                                carpoolId = carpoolId,
                                passengerCount = count,
                                expectedPrice = price,
                                origin = origin,
                                destinations = destinations
                            )
                        )
                    }
                }.apply {
                    exceptionOrNull()?.let {
                        _reserveState.value = Failure(it)
                    }
                    // On success reserveState stays Idle, and only ticketReserveSubmit receives
                    // the message, redirect URL and id.
                    if (isSuccess) {
                        getOrThrow().apply {
                            _ticketReserveSubmit.value =
                                SubmitInfo(this.message, this.redirectURL, this.id)
                        }
                    }
                }
            }
        }
    }
}
