/*
 * Wraps the list of tickets found under the JSON key carpools.
 */
package app.carpool

import com.google.gson.annotations.SerializedName

data class CarpoolTicketsResponse(
        @SerializedName("carpools") val carpools: List<CarpoolTicket>
)
