/*
 * Sets a Referral and observes it as a Flow.
 */
package app.datastore.ride;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.Referral;

public interface ReferralStore {

    Flow<Referral> observeReferral();

    void setReferral(Referral referral);
}
