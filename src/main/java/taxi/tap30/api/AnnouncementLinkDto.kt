/*
 * Pairs a link's display title with its URL for announcement items.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AnnouncementLinkDto(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("url") val url: String
)
