/*
 * Implements RideReceiptSource with a conflated broadcast channel. setReceipt replaces the held
 * receipt, and each getRideReceipt collector first receives the latest receipt, then later ones
 * unless they are replaced before delivery.
 */
package app.loyalty.store;

import app.ride.RideReceiptSource;
import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.passenger.domain.entity.Receipt;

public final class ReceiptStore implements RideReceiptSource {
  public final ConflatedBroadcastChannel<Receipt> receiptChannel = new ConflatedBroadcastChannel<>();

  @Override
  public Flow<Receipt> getRideReceipt() {
    return FlowKt.asFlow(receiptChannel);
  }

  @Override
  public void setReceipt(Receipt receipt) {
    receiptChannel.offer(receipt);
  }
}
