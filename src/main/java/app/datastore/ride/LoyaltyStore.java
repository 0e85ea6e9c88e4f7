package app.datastore.ride;

import n.b.j3.i_2;

import taxi.tap30.passenger.datastore.Loyalty;
import taxi.tap30.passenger.datastore.SeasonChange;

public interface LoyaltyStore {

    i_2<Loyalty> observeLoyalty();

    void setLoyalty(Loyalty loyalty);

    /**
     * Read side; call shownTierUpgrade separately once the upgrade is displayed.
     */
    SeasonChange getTierUpgradeData();

    void shownTierUpgrade();
}
