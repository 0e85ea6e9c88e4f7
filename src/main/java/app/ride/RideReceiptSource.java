/*
 * Pairs a receipt stream with a setter that publishes new receipts.
 */
package app.ride;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.Receipt;

public interface RideReceiptSource {
  Flow<Receipt> getRideReceipt();
  void setReceipt(Receipt receipt);
}
