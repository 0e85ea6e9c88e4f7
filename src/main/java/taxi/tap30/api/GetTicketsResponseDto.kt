/*
 * Response carrying the list of tickets under the "tickets" key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetTicketsResponseDto(
    @SerializedName("tickets")
    val tickets: List<TicketDto>
)
