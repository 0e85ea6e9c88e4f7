/*
 * Describes a full-page announcement: id, title, image, body text, a titled link and an integer
 * display limit, all non-null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class FullPageItemDto(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("image") val image: String,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("link") val link: AnnouncementLinkDto,
        @field:SerializedName("displayLimit") val displayLimit: Int
)
