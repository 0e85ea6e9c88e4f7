package app.loyalty.store;

import taxi.tap30.passenger.datastore.LoyaltyItemDetail;

/**
 * A callback interface used by the loyalty store adapter.
 */
public interface StoreItemClickListener {
    /** called when a user click on store item */
    void onItemClicked(LoyaltyItemDetail loyaltyItemDetail);
}
