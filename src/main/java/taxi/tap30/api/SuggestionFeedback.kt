/*
 * Gson-mapped feedback on one suggestion, pairing its id with the user's answer and the kind of
 * suggestion, each answer and kind drawn from a nested enum.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The user's answer is read from the JSON key feedback into the property userFeedback.
 */
data class SuggestionFeedback(
    @SerializedName("id")
    val id: String,
    @SerializedName("feedback")
    val userFeedback: UserFeedback,
    @SerializedName("type")
    val type: FeedbackType
) {
    /**
     * Each serialized name equals the constant's own name, so the JSON strings are exactly NEVER,
     * LATER and YES.
     */
    enum class UserFeedback {
        @SerializedName("NEVER")
        NEVER,
        @SerializedName("LATER")
        LATER,
        @SerializedName("YES")
        YES
    }

    /**
     * Serialized names match the constant names, so the JSON type must be one of these six strings
     * to map to a constant.
     */
    enum class FeedbackType {
        @SerializedName("GENERAL_ORIGIN_SUGGESTION")
        GENERAL_ORIGIN_SUGGESTION,
        @SerializedName("PERSONAL_ORIGIN_SUGGESTION")
        PERSONAL_ORIGIN_SUGGESTION,
        @SerializedName("ENTRANCE_SUGGESTION")
        ENTRANCE_SUGGESTION,
        @SerializedName("DESTINATION_SUGGESTION")
        DESTINATION_SUGGESTION,
        @SerializedName("FAVORITE_SUGGESTION")
        FAVORITE_SUGGESTION,
        @SerializedName("PICKUP_SUGGESTION")
        PICKUP_SUGGESTION
    }
}
