package taxi.tap30.api

import XKD.Json

/**
 * Unlike FullPageItemDto, this has no id or displayLimit, and every field is required.
 */
data class BrateNorAdsDto(
        @field:Json("title") val title: String,
        @field:Json("image") val image: String,
        @field:Json("body") val body: String,
        @field:Json("link") val link: AnnouncementLinkDto
)
