package app.loyalty.store;

import taxi.tap30.passenger.datastore.LoyaltyItemDetail;

/**
 * A callback interface for clicks on loyalty items.
 */
public interface LoyaltyItemClickListener {
    /** called when a user clicks on an item */
    void onItemClicked(LoyaltyItemDetail loyaltyItemDetail);
}
