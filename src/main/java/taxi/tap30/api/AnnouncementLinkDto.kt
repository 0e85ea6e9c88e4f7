package taxi.tap30.api

import XKD.Json

/**
 * Both fields are non-null, and url is kept as a raw, unparsed String.
 */
data class AnnouncementLinkDto(
        @field:Json("title") val title: String,
        @field:Json("url") val url: String
)
