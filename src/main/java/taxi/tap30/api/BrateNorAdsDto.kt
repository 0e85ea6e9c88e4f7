/*
 * Describes the ad block inside an announcement: title, image, body text and a titled link, all
 * declared non-null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class BrateNorAdsDto(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("image") val image: String,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("link") val link: AnnouncementLinkDto
)
