/*
 * Loads the location-settings Status from the location provider on the IO dispatcher and publishes
 * it through a LiveData that observers read after calling the fetch method.
 */
package app.feature.gps

import androidx.lifecycle.MutableLiveData
import app.common.mvi.ContextualViewModel
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.provider.LocationProvider

class TurnGpsOnViewModel(
    private val userLocationDataStore: LocationProvider,
) : ContextualViewModel() {

    internal val locationSettingsStatusUpdate = MutableLiveData<Status>()

    fun getLocationSettingsStatusUpdate() = launch {
        runCatching {
            withContext(ioDispatcher()) {
                userLocationDataStore.getLocationSettingsResultStatus()
            }
        }.apply {
            // The assignment sits outside withContext because LiveData.value must be set on the
            // main thread; on failure the trace is printed and the previous value stays unchanged.
            onSuccess { locationSettingsStatusUpdate.value = it }
            onFailure { it.printStackTrace() }
        }
    }

}
