/*
 * Carries one rating question that Gson reads from JSON: a from–to range, allowed reason keys with
 * minimum and maximum counts, a label, a color and a type.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a property keeps parsing intact.
 */
data class RatingQuestion(
        @SerializedName("title") val title: String,
        @SerializedName("from") val from: Int,
        @SerializedName("to") val to: Int,
        @SerializedName("reasonKeys") val reasonKeys: List<String>,
        @SerializedName("minimumRequiredReasons") val minimumRequiredReasons: Int,
        @SerializedName("maximumRequiredReasons") val maximumRequiredReasons: Int,
        @SerializedName("label") val label: String,
        @SerializedName("color") val color: String,
        @SerializedName("type") val type: RatingQuestionType,
        @SerializedName("showCommentBox") val showCommentBox: Boolean)
