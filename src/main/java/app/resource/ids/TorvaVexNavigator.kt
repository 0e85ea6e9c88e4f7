/*
 * Passes navigation requests and carpool-detail signals to observers through two LiveData holders.
 */
package app.resource.ids

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import taxi.tap30.passenger.domain.entity.Coordinates

class TorvaVexNavigator {

    /**
     * LiveData replays the latest value to each new observer, so a consumed update should be
     * cleared by navigating with null.
     */
    private val navigationUpdates = MutableLiveData<NavigationUpdate?>()
    private val carpoolDetail = MutableLiveData<Unit?>()

    sealed class NavigationUpdate {
        data class Ticket(val ticketId: String) : NavigationUpdate()
        data class TimeSuggest(val origin: Coordinates, val destination: Coordinates) : NavigationUpdate()
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun navigate(navigationUpdate: NavigationUpdate?) {
        navigationUpdates.value = navigationUpdate
    }

    fun observeNavigationUpdates(): LiveData<NavigationUpdate?> = navigationUpdates

    /**
     * Unit works only as a signal, and null resets it.
     */
    fun updateCarpoolDetail(data: Unit?) {
        carpoolDetail.value = data
    }

    fun observeCarpoolDetail(): LiveData<Unit?> = carpoolDetail
}
