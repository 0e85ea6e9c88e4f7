/*
 * Holds the announcement payload: an optional list of home-page items, an optional full-page item
 * and an optional ad block.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AnnouncementDto(
        @field:SerializedName("homePageItems") val homePageItems: List<HomePageItemDto>?,
        @field:SerializedName("fullPageItem") val fullPageItem: FullPageItemDto?,
        @field:SerializedName("brateNorAds") val brateNorAds: BrateNorAdsDto?
)
