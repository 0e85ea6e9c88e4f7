/*
 * Holds a revenue title and description text, both plain strings.
 */
package taxi.tap30.passenger.domain.entity

data class ReferrerRevenue(
    val description: String,
    val title: String
)
