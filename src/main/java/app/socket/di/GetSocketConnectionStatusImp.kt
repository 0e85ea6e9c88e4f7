/*
 * Derives when the passenger's socket should be connected from the current ride and the user's
 * auth state. The ride stream starts with the last active ride and is combined with the auth
 * stream into a yes/no decision. That decision becomes a Connected status carrying the auth token,
 * or Disconnected. Repeated equal statuses are dropped.
 */
package app.socket.di

import app.account.AccountStore
import app.auth.UserStatusSource
import app.credit.repository.RideRepository
import app.domain.store.RideState
import app.socket.api.SocketStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import taxi.tap30.core.usecase.UserStatus
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tapsi.socket.core.SocketConnectionStatus

class GetSocketConnectionStatusImp(
    private val userDataStore: UserStatusSource,
    private val accountManager: AccountStore,
    private val isInRideDataStore: RideState,
    private val rideRepository: RideRepository,
) : SocketStatusProvider {
    override suspend fun socketStatusStream(): Flow<SocketConnectionStatus> {
        // Only these three ride phases allow a connection; any other ride status maps to
        // Disconnected.
        val validStatusesForSocket =
            listOf(
                RideStatus.DRIVER_ARRIVED,
                RideStatus.DRIVER_ASSIGNED,
                RideStatus.ON_BOARD,
            )

        return isInRideDataStore
            .flow().onStart {
                // Seeds the ride stream so combine can emit before the store produces a ride; a
                // null last ride emits nothing here.
                rideRepository.getLastActiveRide()?.let { emit(it) }
            }.combine(userDataStore.getUserAuthStatusStream()) { ride, userStatus ->
                if (validStatusesForSocket.contains(ride.status)) {
                    // Inside an allowed phase the result depends only on the user being
                    // Identified.
                    return@combine userStatus is UserStatus.Identified
                }
                return@combine false
            }.map {
                if (it) {
                    // The token is read each time a true decision is mapped.
                    SocketConnectionStatus.Connected(accountManager.getAuthToken()!!)
                } else {
                    SocketConnectionStatus.Disconnected
                }
            }.distinctUntilChanged()
    }
}
