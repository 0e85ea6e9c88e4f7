/*
 * Turns map positions into a reverse-geocoded address published through placeData. mapMoved resets
 * placeData to Idle and pushes the position into latLngFlow. observeMapMoveChanges, started from
 * onCreate, collects that flow on the IO dispatcher. It waits for 300 ms without a new position,
 * skips a position equal to the one before, and looks up its address, retrying every 1.5 s on
 * failure. A newer position cancels the lookup in progress, and only successful results are
 * posted.
 */
package app.location.currentlocation

import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import com.zalrerex.cartographer.LatLng
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.toLocation

@ExperimentalCoroutinesApi
@FlowPreview
class LocationDataMapViewModel(
    private val getLocationAddress: ReverseGeocoder,
    coroutineDispatcherProvider: DispatcherProvider
) :
    StateViewModel<Unit>(Unit, coroutineDispatcherProvider) {
    /**
     * the Place (address) of the current location point on map
     */
    val placeData = MutableLiveData<Resource<Place>>()

    /**
     * the latest position the map was moved to, null until the map moves
     */
    private val latLngFlow = MutableStateFlow<LatLng?>(null)

    /**
     * Each call starts another collector, so calling it twice would run every lookup twice;
     * onCreate calls it once.
     */
    fun observeMapMoveChanges() {
        launch {
            withContext(ioDispatcher()) {
                latLngFlow
                    .filterNotNull()
                    // optimize map moving request calling
                    .debounce(300)
                    .distinctUntilChanged()
                    .onEach {  }
                    // transformLatest cancels the old request if the map moves again while waiting on the last one
                    .transformLatest { latLng ->
                        // retry every 1.5 seconds until the address is found
                        val result = runCatching {
                            // The loop ends only by returning an address or by rethrowing once
                            // attempt reaches Int.MAX_VALUE, so in practice it retries until
                            // success or cancellation.
                            var attempt = 0
                            var lastException: Exception? = null
                            while (attempt < Int.MAX_VALUE) {
                                try {
                                    return@runCatching getLocationAddress.execute(latLng.toLocation())
                                } catch (e: Exception) {
                                    lastException = e
                                    attempt++
                                    if (attempt < Int.MAX_VALUE) delay(1500L) else throw e
                                }
                            }
                            throw lastException!!
                        }
                        // Emits exactly one Result, either success or failure.
                        emitAll(flowOf(result))
                    }
                    // swallow cancellation, rethrow any other error
                    .catch { e -> if (e !is CancellationException) throw e }
                    .collect { result ->
                        val exceptionOrNull = result.exceptionOrNull()
                        // A null exception means the lookup succeeded.
                        if (exceptionOrNull == null) {
                            placeData.postValue(Success(result.getOrThrow()))
                        } else if (exceptionOrNull !is CancellationException)
                            // Failures caused by cancelling a superseded lookup are dropped
                            // silently.
                            exceptionOrNull.printStackTrace()
                    }
            }
        }
    }

    fun mapMoved(latLng: LatLng) {
        // LiveData's value setter must run on the main thread, so mapMoved must be called there;
        // Idle shows the address is pending until a Success is posted.
        placeData.value = Idle
        latLngFlow.value = latLng
    }

    override fun onCreate() {
        super.onCreate()
        // The map-move pipeline runs from creation onward.
        observeMapMoveChanges()
    }

}
