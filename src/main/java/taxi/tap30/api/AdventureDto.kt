/*
 * Describes an adventure for Gson with its title, texts, an optional reward, its list of quests, a
 * sequential flag and one of four status values.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AdventureDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("reward") val rewardDto: RewardDto?,
    @SerializedName("quests") val quests: List<QuestDto>,
    @SerializedName("status") val status: AdventureStatusDto,
    @SerializedName("isSequential") val isSequential: Boolean,
    @SerializedName("completionDescription") val completionDescription: String?
)

/**
 * Gson matches these constants to JSON status strings by their names.
 */
enum class AdventureStatusDto { TODO, EXPIRED, IN_PROGRESS, DONE }
