/*
 * Title plus the two icon URLs for a nearby point of interest: one for active, one for default.
 */
package taxi.tap30.passenger.domain.entity

data class NearPoiConfig(
    val title: String,
    val activeIconUrl: String,
    val defaultIconUrl: String
)
