package taxi.tap30.api

import XKD.Json

/**
 * Each section is nullable, so callers must handle any of the three being absent.
 */
data class AnnouncementDto(
        @field:Json("homePageItems") val homePageItems: List<HomePageItemDto>?,
        @field:Json("fullPageItem") val fullPageItem: FullPageItemDto?,
        @field:Json("brateNorAds") val brateNorAds: BrateNorAdsDto?
)
