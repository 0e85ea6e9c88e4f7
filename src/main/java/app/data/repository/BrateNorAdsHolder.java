/*
 * Keeps one BrateNorAds in memory for readers of BrateNorAdsStore. The getter returns null until
 * the first set.
 */
package app.data.repository;

import app.datastore.home.BrateNorAdsStore;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.datastore.BrateNorAds;

public final class BrateNorAdsHolder implements BrateNorAdsStore {
    public BrateNorAds brateNorAds;

    @Override
    public BrateNorAds getBrateNorAds() {
        return this.brateNorAds;
    }

    @Override
    public void setBrateNorAds(BrateNorAds brateNorAds) {
        // A null argument throws here, so once the field is set it cannot be reset to null through
        // the store.
        Intrinsics.checkNotNullParameter(brateNorAds, "brateNorAds");
        this.brateNorAds = brateNorAds;
    }
}
