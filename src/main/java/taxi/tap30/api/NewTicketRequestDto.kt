/*
 * Wraps a NewTicketDto so that it serializes nested under the ticketData key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class NewTicketRequestDto(
    @SerializedName("ticketData")
    val newTicketDto: NewTicketDto
)
