/*
 * Holds one home page entry that Gson maps from JSON, with the tag and link nested as their own
 * DTOs.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HomePageItemDto(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("body") val body: String,
    @SerializedName("tag") val tag: AnnouncementTagDto,
    @SerializedName("link") val link: AnnouncementLinkDto
)
