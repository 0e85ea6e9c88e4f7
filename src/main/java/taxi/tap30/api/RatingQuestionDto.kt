/*
 * Holds one rating question read through Gson: its text, a from and to pair of ints, reason keys
 * with minimum and maximum required counts, label and color strings, a type, and a comment-box
 * flag.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RatingQuestionDto(
    @SerializedName("text")
    val text: String,
    @SerializedName("from")
    val from: Int,
    @SerializedName("to")
    val to: Int,
    @SerializedName("reasonKeys")
    val reasonKeys: List<String>,
    @SerializedName("minimumRequiredReasons")
    val minimumRequiredReasons: Int,
    @SerializedName("maximumRequiredReasons")
    val maximumRequiredReasons: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("type")
    val type: RatingQuestionTypeDto,
    @SerializedName("showCommentBox")
    val showCommentBox: Boolean
)
