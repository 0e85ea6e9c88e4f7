/*
 * Bundles an address text with its coordinates as one immutable value.
 */
package app.resource.ids

import taxi.tap30.passenger.domain.entity.Coordinates

data class AddressWithLocation(
    val address: String,
    val location: Coordinates
)
