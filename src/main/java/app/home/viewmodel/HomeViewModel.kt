package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.resource.Failure
import app.common.resource.Success
import app.lifecycle.BaseViewModel
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.Prebook

class HomeViewModel: BaseViewModel() {


    fun getCarLocations()= viewModelScope.launch {
        // Camera moves are debounced so car locations are not requested on every small change
        val flow = originCameraChannel.asFlow().debounce(800)
        withContext(ioDispatcher()){
            carLocationObserver(this,flow)
        }
    }


    fun getOriginSuggestion(latLng: LatLng) {
        viewModelScope.launch {
            withContext(ioDispatcher()) {
                kotlin.runCatching {
                    smartLocationRepository.getOldOriginSuggestion(latLng.latitude, latLng.longitude)
                }
            }.onSuccess {
                originSuggestionInput.setValue(latLng to Success(it))
            }.onFailure {
                it.printStackTrace()
                // Failures are still posted with their latLng, so observers can tell which
                // location failed.
                originSuggestionInput.setValue(latLng to Failure(it))
            }
        }
    }

    fun observeInternetChanges()=viewModelScope.launch{
        withContext(ioDispatcher()){
            appRepository.observeInternetChanged()
                .collect {
                    // Collection runs on the IO dispatcher, so each value is switched to the UI
                    // dispatcher before setValue.
                    withContext(uiDispatcher()){ internetConnectionLiveData.setValue(it) }
                }
        }


    }

    fun observeNotifications() {
        viewModelScope.launch {
            withContext(ioDispatcher()) {
                notificationDataStore.menuNotifications()
                    .collect {
                    val time = it.prebooking.time
                    // Notifications with no prebooking time are skipped.
                    if (time != null)
                        onPrebookReserved(Prebook.Reservation(time))
                }
            }
        }
    }

}
