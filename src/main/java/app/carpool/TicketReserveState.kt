/*
 * Holds no data, and its only field defaults to Unit, so all instances are equal.
 */
package app.carpool

data class TicketReserveState(
    val t: Unit = Unit
)
