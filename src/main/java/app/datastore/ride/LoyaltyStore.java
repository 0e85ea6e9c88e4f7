/*
 * Sets Loyalty and observes it as a Flow, and reads SeasonChange tier upgrade data, which can then
 * be marked as shown.
 */
package app.datastore.ride;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.Loyalty;
import taxi.tap30.passenger.datastore.SeasonChange;

public interface LoyaltyStore {

    Flow<Loyalty> observeLoyalty();

    void setLoyalty(Loyalty loyalty);

    SeasonChange getTierUpgradeData();

    void shownTierUpgrade();
}
