/*
 * Sets and reads back a LoyaltyClubBanner with plain synchronous calls.
 */
package app.datastore.home;

import taxi.tap30.passenger.datastore.LoyaltyClubBanner;

public interface LoyaltyBannerStore {

    void setBanner(LoyaltyClubBanner banner);

    LoyaltyClubBanner getBanner();
}
