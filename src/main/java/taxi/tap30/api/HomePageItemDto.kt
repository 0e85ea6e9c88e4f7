package taxi.tap30.api

import XKD.OJW_2

/**
 * All five fields are non-null, and each annotation string repeats its property name.
 */
data class HomePageItemDto(
    @OJW_2("title") val title: String,
    @OJW_2("image") val image: String,
    @OJW_2("body") val body: String,
    @OJW_2("tag") val tag: AnnouncementTagDto,
    @OJW_2("link") val link: AnnouncementLinkDto
)
