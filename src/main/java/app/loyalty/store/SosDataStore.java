/*
 * Implements SosDataSource by holding the latest SosData in a conflated broadcast channel, so a
 * collector of observeSosData starts from the current data and follows each later setSosData.
 */
package app.loyalty.store;

import app.sos.SosDataSource;
import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.passenger.domain.entity.SosData;

public final class SosDataStore implements SosDataSource {
  public final ConflatedBroadcastChannel<SosData> sosDataChannel = new ConflatedBroadcastChannel<>();

  @Override
  public Flow<SosData> observeSosData() {
    return FlowKt.asFlow(sosDataChannel);
  }

  @Override
  public void setSosData(SosData sosData) {
    sosDataChannel.offer(sosData);
  }
}
