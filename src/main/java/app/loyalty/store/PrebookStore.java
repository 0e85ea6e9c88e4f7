/*
 * Holds the latest prebook list in a conflated broadcast channel and exposes it as a flow with
 * nulls removed.
 */
package app.loyalty.store;

import java.util.List;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.passenger.datastore.Prebook;

public final class PrebookStore implements app.datastore.ride.PrebookStore {
  public final ConflatedBroadcastChannel<List<Prebook>> prebookChannel = new ConflatedBroadcastChannel<>();

  @Override
  public Flow<List<Prebook>> observePrebook() {
    return FlowKt.filterNotNull(FlowKt.asFlow(prebookChannel));
  }

  @Override
  public void setPrebook(List<Prebook> prebook) {
    prebookChannel.offer(prebook);
  }

  @Override
  public void userLoggedOut() {
    // Clears by offering null, which observePrebook filters out, so collectors get no value until
    // setPrebook runs again.
    prebookChannel.offer(null);
  }
}
