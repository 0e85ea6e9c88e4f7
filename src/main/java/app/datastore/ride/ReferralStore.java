package app.datastore.ride;

import n.b.j3.i_2;

import taxi.tap30.passenger.datastore.Referral;

/**
 * Holds one Referral; setReferral writes, observeReferral reads, with no logout hook.
 */
public interface ReferralStore {

    i_2<Referral> observeReferral();

    void setReferral(Referral referral);
}
