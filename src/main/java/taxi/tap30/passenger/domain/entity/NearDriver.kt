/*
 * Pairs a nearby car's location with its availability and its service category type.
 */
package taxi.tap30.passenger.domain.entity

data class NearDriver(
    val location: CarLocationDto,
    val available: Boolean,
    val serviceCategoryType: String
)
