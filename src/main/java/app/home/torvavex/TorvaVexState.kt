/*
 * Lists every step the ride preview flow can be in, each variant carrying only the data its screen
 * needs. Idle, Dismissed and ReceiverInfo carry nothing. Because the class is sealed, a `when`
 * over these states can be exhaustive without an else branch.
 */
package app.home.torvavex

import app.home.viewmodel.UserRideRequestOption
import taxi.tap30.passenger.PickUpSuggestion
import taxi.tap30.passenger.PricingNto
import taxi.tap30.passenger.ServiceGuideNto
import taxi.tap30.passenger.datastore.LegacyTorvaVexService
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * One step of the ride preview flow; getNextTorvaVexStep returns the step that follows the
 * current one.
 */
internal sealed class TorvaVexState {

    object Idle : TorvaVexState()

    data class Guide(
        val guide: LegacyTorvaVexService.Guide,
    ) : TorvaVexState()

    data class PassengerCount(
        val torvaVexServiceKey: TorvaVexServiceKey,
        val pricingNto: List<PricingNto>,
    ) : TorvaVexState()

    data class PickupSuggestion(
        val pickUpSuggestions: PickUpSuggestion,
    ) : TorvaVexState()

    object Dismissed : TorvaVexState()

    object ReceiverInfo : TorvaVexState()

    data class RequestOptions(
        val torvaVexRequestDescription: TorvaVexRequestDescription,
        val requestTitle: String,
    ) : TorvaVexState()

    /**
     * Holds the chosen service, passenger count and request option; no range is enforced on
     * passengerCount here.
     */
    data class RideRequest(
        val availableService: LegacyTorvaVexService.AvailableTorvaVexService,
        val passengerCount: Int,
        val requestOption: UserRideRequestOption,
    ) : TorvaVexState()



    /**
     * Carries the origin plus a list of destinations, so a carpool ticket can describe multi-stop
     * trips.
     */
    data class CarpoolTicket(
        val origin: Coordinates,
        val destinations: List<Coordinates>,
        val guide: ServiceGuideNto,
        val disclaimer: String,
    ) : TorvaVexState()


}
