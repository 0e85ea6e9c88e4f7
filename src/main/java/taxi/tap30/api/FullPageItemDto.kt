package taxi.tap30.api

import XKD.Json

/**
 * displayLimit is a plain Int, and zero or negative values are not rejected here.
 */
data class FullPageItemDto(
        @field:Json("id") val id: String,
        @field:Json("title") val title: String,
        @field:Json("image") val image: String,
        @field:Json("body") val body: String,
        @field:Json("link") val link: AnnouncementLinkDto,
        @field:Json("displayLimit") val displayLimit: Int
)
