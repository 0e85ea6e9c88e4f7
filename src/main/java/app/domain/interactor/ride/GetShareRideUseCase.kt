package app.domain.interactor.ride

import app.domain.store.ShareRideState
import kotlinx.coroutines.rx2.awaitSingle
import taxi.tap30.passenger.domain.entity.ShareRide

class GetShareRideUseCase(val dataStore: ShareRideState) {
    // Suspends until the data store's Maybe emits; its error (or emptiness) is thrown from this call.
    suspend fun getShareRide(): ShareRide = dataStore.get().awaitSingle()
}
