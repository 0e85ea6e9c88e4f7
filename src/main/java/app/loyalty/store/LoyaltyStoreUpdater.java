/*
 * Wraps a LoyaltyStore and, when coroutine is called, writes the given Loyalty into it through
 * setLoyalty.
 */
package app.loyalty.store;

import app.datastore.ride.LoyaltyStore;
import taxi.tap30.passenger.datastore.Loyalty;

public final class LoyaltyStoreUpdater {
    public final LoyaltyStore loyaltyDataStore;

    public LoyaltyStoreUpdater(LoyaltyStore loyaltyDataStore) {
        this.loyaltyDataStore = loyaltyDataStore;
    }

    public final void coroutine(Loyalty loyalty) {
        this.loyaltyDataStore.setLoyalty(loyalty);
    }
}
