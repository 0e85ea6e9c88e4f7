/*
 * Keeps only the latest Referral in a conflated broadcast channel. observeReferral gives each
 * collector that value first and then newer ones, skipping values replaced before delivery.
 */
package app.loyalty.store;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.passenger.datastore.Referral;

public final class ReferralStore implements app.datastore.ride.ReferralStore {
  public final ConflatedBroadcastChannel<Referral> referralChannel = new ConflatedBroadcastChannel<>();

  @Override
  public Flow<Referral> observeReferral() {
    return FlowKt.asFlow(referralChannel);
  }

  @Override
  public void setReferral(Referral referral) {
    referralChannel.offer(referral);
  }
}
