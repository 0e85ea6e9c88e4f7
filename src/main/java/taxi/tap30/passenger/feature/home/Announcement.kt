/*
 * Holds the announcement groups read from JSON by Gson, with one nullable field for each group,
 * matched by its serialized key.
 */
package taxi.tap30.passenger.feature.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.BrateNorAds
import taxi.tap30.passenger.datastore.FullPageAnnouncement
import taxi.tap30.passenger.datastore.HomePageItem
import taxi.tap30.passenger.datastore.LoyaltyClubBanner

@Keep
data class Announcement(
    @SerializedName("homePage")
    val homePageItems: HomePageItem?,
    @SerializedName("fullPage")
    val fullPageAnnouncement: FullPageAnnouncement?,
    @SerializedName("brateNor")
    val brateNorAds: BrateNorAds?,
    @SerializedName("loyaltyClubBanner")
    val loyaltyClubBanner: LoyaltyClubBanner?,
)
