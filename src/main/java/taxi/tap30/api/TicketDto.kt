/*
 * Gson-mapped support ticket with id, title, status, body, seen flag and its comment list, with
 * createdAt arriving as a Long number.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class TicketDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: StatusDto,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("seen")
    val seen: Boolean,
    @SerializedName("comments")
    val comments: List<CommentDto>,
    @SerializedName("body")
    val body: String
)
