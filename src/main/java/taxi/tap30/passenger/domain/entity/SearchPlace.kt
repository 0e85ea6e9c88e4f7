/*
 * A searchable place with a full address, an optional short address and its coordinates.
 */
package taxi.tap30.passenger.domain.entity

data class SearchPlace(
    val address: String,
    val shortAddress: String?,
    val location: Coordinates,
)
