/*
 * Keeps the current loyalty club banner in memory behind LoyaltyBannerStore. getBanner returns
 * null until setBanner has run, and setBanner rejects null.
 */
package app.data.repository;

import app.datastore.home.LoyaltyBannerStore;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.datastore.LoyaltyClubBanner;

public final class LoyaltyClubBannerHolder implements LoyaltyBannerStore {
    public LoyaltyClubBanner banner;

    @Override
    public LoyaltyClubBanner getBanner() {
        return this.banner;
    }

    @Override
    public void setBanner(LoyaltyClubBanner loyaltyClubBanner) {
        Intrinsics.checkNotNullParameter(loyaltyClubBanner, "loyaltyClubBanner");
        this.banner = loyaltyClubBanner;
    }
}
