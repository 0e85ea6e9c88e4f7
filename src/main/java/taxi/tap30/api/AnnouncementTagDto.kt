package taxi.tap30.api

import XKD.Json

/**
 * The title is required, while the image may be null for a tag without one.
 */
data class AnnouncementTagDto(
        @field:Json("title") val title: String,
        @field:Json("image") val image: String?
)
