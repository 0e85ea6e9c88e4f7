/*
 * Wraps a single ticket, read from the JSON key carpool into ticket.
 */
package app.carpool

import com.google.gson.annotations.SerializedName

data class CarpoolTicketResponse(
        @SerializedName("carpool") val ticket: CarpoolTicket
)
