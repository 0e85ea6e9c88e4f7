/*
 * Describes a saved place with its title, type and stored numeric icon id.
 */
package taxi.tap30.passenger.domain.entity

data class SmartLocation(
    val id: Int,
    val place: Place,
    val title: String,
    val type: SmartLocationType,
    val iconId: Int
) {
    /**
     * Looked up on every read, so an id no icon has throws here.
     */
    val icon: SmartLocationIcon
        get() = SmartLocationIcon.getById(iconId)
}
