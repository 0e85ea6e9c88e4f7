package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Represents a user message consisting of a [title] and a [text].
 */
data class UserMessage(@SerializedName("title") val title: String, @SerializedName("text") val text: String)
