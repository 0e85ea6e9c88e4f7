package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.Currency
import taxi.tap30.passenger.domain.entity.Place

@Keep
data class LegacyTorvaVex(
    /**
     * Passenger Credit
     */
    val credit: CreditData,
    /**
     * Ride preview token
     */
    val token: String?,
    /**
     * Origin place
     */
    val origin: Place,
    /**
     * Destination places
     */
    val destinations: List<Place>,
    /**
     * Available Services
     */
    val services: List<LegacyTorvaVexService>,
    /**
     * Surge pricing information
     */
    val surgePricingInfoDto: SurgePricingInfoDto?,
    /**
     * Anonymous Call cost
     */
    val anonymousCall: AnonymousCallCost?,
    /**
     * Time to live of the preview
     */
    val timeToLive: Int,
    /**
     * Currency
     */
    val currency: Currency,
    /**
     * Waiting time
     */
    val waitingTime: Int,
    /**
     * Return
     */
    val hasReturn: Boolean
)
