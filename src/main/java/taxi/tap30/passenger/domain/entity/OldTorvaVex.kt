/*
 * Groups service categories, credit, currency, trip origin and destinations, an optional
 * anonymous-call alert and optional surge pricing data into one immutable value.
 */
package taxi.tap30.passenger.domain.entity

import taxi.tap30.passenger.datastore.SurgePricingInfoDto

data class OldTorvaVex(
        val serviceCategoriesInfo: List<ServiceCategoryInfo>,
        val credit: CreditData,
        val currency: Currency,
        val anonymousCallAlert: AnonymousCallAlert?,
        val origin: Place,
        val destinations: List<Place>,
        val surgePricingInfoDto: SurgePricingInfoDto?
)
