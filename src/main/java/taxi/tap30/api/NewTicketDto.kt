/*
 * Wire form of a new ticket; the extension below builds one from a domain NewTicket.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class NewTicketDto(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("rideId")
    val rideId: String?,
    @SerializedName("body")
    val body: String
)

/**
 * Copies questionId, rideId and body by position; a null rideId passes through unchanged.
 */
fun taxi.tap30.passenger.domain.entity.NewTicket.toDto(): NewTicketDto = NewTicketDto(questionId, rideId, body)
