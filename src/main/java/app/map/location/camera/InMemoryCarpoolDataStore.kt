/*
 * Keeps carpool stations and a tickets-changed signal in memory, each in its own state flow.
 * Writers push new values and collectors receive the latest one.
 */
package app.map.location.camera

import app.carpool3.CarpoolRepository
import app.resource.ids.CarpoolStation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class InMemoryCarpoolDataStore : CarpoolRepository {
    private val carpoolStationsState = MutableStateFlow<List<CarpoolStation>?>(null)

    /**
     * Dropping the initial null makes collectors wait for the first update; equal consecutive
     * lists are merged into one emission.
     */
    override fun carpoolStations(): Flow<List<CarpoolStation>> = carpoolStationsState.filterNotNull()

    override fun updateCarpoolStations(items: List<CarpoolStation>) {
        carpoolStationsState.value = items
    }

    private val carpoolTicketsUpdates = MutableStateFlow<Long?>(null)

    // Every timestamp change (including the initial null) is reported as a Unit signal
    override fun carpoolTicketsUpdatedStream(): Flow<Unit> =
        carpoolTicketsUpdates.map { }

    override fun carpoolsUpdated() {
        // A fresh timestamp differs from the previous value, so each call emits, unless two calls
        // fall in the same millisecond.
        carpoolTicketsUpdates.value = System.currentTimeMillis()
    }
}
