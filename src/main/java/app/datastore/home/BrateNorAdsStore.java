package app.datastore.home;

import taxi.tap30.passenger.datastore.BrateNorAds;

/**
 * Holds one BrateNorAds, read back through getBrateNorAds.
 */
public interface BrateNorAdsStore {

    void setBrateNorAds(BrateNorAds brateNorAds);

    BrateNorAds getBrateNorAds();
}
