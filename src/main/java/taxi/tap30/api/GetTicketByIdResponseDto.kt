/*
 * Response wrapping a single ticket under the "ticket" key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetTicketByIdResponseDto(
    @SerializedName("ticket")
    val ticket: TicketDto
)
