/*
 * Describes a ticket, where only seen is mutable, plus the five values its status can take.
 */
package taxi.tap30.passenger.domain.entity

data class Ticket(
    val id: String,
    val title: String,
    val status: Status,
    val createdAt: TimeEpoch,
    var seen: Boolean,
    val comments: List<Comment>,
    val body: String,
)

enum class Status { IN_PROGRESS, NEW, PENDING, REOPENED, CLOSED }
