/*
 * Fetches the current announcement from the source and returns it unchanged. Along the way, each
 * part that is present is copied into its own local store. When the source returns null, no store
 * is touched and the caller gets null.
 */
package app.feature.home.announcement

import app.datastore.home.BrateNorAdsStore
import app.datastore.home.FullPageAnnouncementStore
import app.datastore.home.HomePageStore
import app.datastore.home.LoyaltyBannerStore
import app.usecase.base.SuspendUseCase
import taxi.tap30.passenger.datastore.BrateNorAds
import taxi.tap30.passenger.datastore.FullPageAnnouncement
import taxi.tap30.passenger.datastore.HomePageItem
import taxi.tap30.passenger.datastore.LoyaltyClubBanner
import taxi.tap30.passenger.feature.home.Announcement

class GetAnnouncement(private val announcementRepository: AnnouncementSource,
                      private val loyaltyBannerDataStore: LoyaltyBannerStore,
                      private val brateNorAdsDataStore: BrateNorAdsStore,
                      private val fullPageAnnouncementDataStore: FullPageAnnouncementStore,
                      private val homePageAnnouncementDataStore: HomePageStore
) : SuspendUseCase<Unit, Announcement?>() {

    /**
     * The apply block runs only on a non-null announcement and returns that same object. Each part
     * is saved on its own, so a missing part leaves its store's earlier contents as they were.
     */
    override suspend fun coroutine(input: Unit): Announcement? =
        announcementRepository.getAnnouncement()?.apply {
            brateNorAds?.let(brateNorAdsDataStore::setBrateNorAds)
            loyaltyClubBanner?.let(loyaltyBannerDataStore::setBanner)
            fullPageAnnouncement?.let(fullPageAnnouncementDataStore::setFullPage)
            // setHomePage takes a list, so the home page items value is wrapped as the only
            // element of a new list.
            homePageItems?.let { homePageAnnouncementDataStore.setHomePage(listOf(it)) }
        }
}
