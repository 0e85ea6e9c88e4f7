/*
 * Data for a new ticket: a question id, an optional ride id and the body text.
 */
package taxi.tap30.passenger.domain.entity

data class NewTicket(
    val questionId: String,
    val rideId: String?,
    val body: String
)
