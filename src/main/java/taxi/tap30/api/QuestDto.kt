/*
 * Maps a quest from Gson JSON: progress as done of total, text conditions, start and end times as
 * Long, and a reward that may be null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class QuestDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: QuestStatusDto,
    @SerializedName("total")
    val total: Int,
    @SerializedName("done")
    val done: Int,
    @SerializedName("conditions")
    val conditions: List<String>,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("endDate")
    val endDate: Long,
    @SerializedName("reward")
    val reward: RewardDto?
)
