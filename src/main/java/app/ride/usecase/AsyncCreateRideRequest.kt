/*
 * Submits ride requests for a passenger, either as a legacy request or as an already tokenized
 * one. A legacy request first goes through tokenizeRideRequest, which fetches fresh prices and a
 * token and checks the quoted price before the tokenized overload of requestRide is called.
 * Submission calls the request service, then updates local ride and request stores. Only after
 * those updates does it publish the ride on the status stream and hand it to the scheduler.
 */
package app.ride.usecase

import app.credit.repository.RideRepository
import app.datastore.config.AppConfigStore
import app.ride.RideRequestSource
import app.home.viewmodel.TorvaVexRequest
import app.notification.NotificationHandler
import app.ride.RideRequestService
import app.ride.preview.pickup.GetTorvaVexUseCase
import app.rx.RideStream
import app.scheduling.RideScheduler
import taxi.tap30.passenger.datastore.LegacyTorvaVexService
import taxi.tap30.passenger.domain.entity.PriceChangeError
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TorvaVexRideRequestDto
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto

internal class AsyncCreateRideRequest(
    private val rideRequestRepository: RideRequestService,
    private val rideRequestDataStore: RideRequestSource,
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val scheduler: RideScheduler,
    private val notificationHandler: NotificationHandler,
    private val getTorvaVex: GetTorvaVexUseCase,
    private val appConfigDataStore: AppConfigStore
) : CreateRideRequest.RideRequester {
    suspend fun tokenizeRideRequest(legacy: TorvaVexRideRequestDto): TokenizedRequestRideRequestDto {
        val torvaVex = getTorvaVex.execute(
            TorvaVexRequest(
                origin = legacy.origin,
                destinations = legacy.destinations,
                hasReturn = legacy.hasReturn,
                waitingTime = legacy.waitingTime,
            )
        )

        // Only available services are searched. Each first call throws NoSuchElementException when
        // no service matches serviceKey or no price entry matches numberOfPassengers, so no
        // request is built in that case.
        val matchedProduct =
            torvaVex.services.filterIsInstance<LegacyTorvaVexService.AvailableTorvaVexService>()
                .first { it.key == legacy.serviceKey }
                .prices.first { it.numberOfPassengers == legacy.numberOfPassengers }

        // This is built before the price check so that a price-change error can carry a ready
        // request with the fresh token.
        val normalized = TokenizedRequestRideRequestDto(
            token = torvaVex.token,
            serviceKey = legacy.serviceKey,
            origin = legacy.origin,
            destinations = legacy.destinations,
            numberOfPassengers = legacy.numberOfPassengers,
            requestDescription = legacy.requestDescription,
            receiver = legacy.receiver,
            expectedPassengerShare = legacy.expectedPassengerShare,
            waitingTime = legacy.waitingTime,
            hasReturn = legacy.hasReturn
        )

        // For example, an expected share of 50000 against a returned 52000 throws, while equal
        // values return the request unchanged.
        val priceChanged = matchedProduct.passengerShare != legacy.expectedPassengerShare

        if (priceChanged) {
            throw PriceChangeError(
                oldPrice = legacy.expectedPassengerShare,
                newPrice = matchedProduct.passengerShare,
                currency = appConfigDataStore.currentAppConfig!!.currency,
                newRideRequest = normalized
            )
        }

        return normalized
    }

    override suspend fun requestRide(rideRequestDto: TokenizedRequestRideRequestDto): Ride {
        val ride = rideRequestRepository.requestRide(rideRequestDto)

        notificationHandler.showNotificationForRide(ride, "")

        // These updates run only after the service returned a ride, so a failed request leaves the
        // stores untouched.
        rideRepository.setBrateNorStartTime()
        rideRepository.setPassengerCount(rideRequestDto.numberOfPassengers)
        rideRepository.setLastActiveRide(ride)
        rideRequestDataStore.setRideRequest(rideRequestDto)

        // The ride is published first and scheduled after.
        onRideStatusChanged.send(ride)
        scheduler.schedule(ride)
        return ride
    }

    override suspend fun requestRide(rideRequestDto: TorvaVexRideRequestDto): Ride {
        // Any exception from tokenizing, including a price change, propagates before anything is
        // sent.
        val result = tokenizeRideRequest(rideRequestDto)
        return requestRide(result)
    }

}
