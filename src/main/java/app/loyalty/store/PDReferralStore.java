/*
 * Holds the latest PDReferral in a conflated broadcast channel. setPDReferral publishes through a
 * suspending send, and observePDReferral gives each caller its own subscription channel.
 */
package app.loyalty.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.channels.ReceiveChannel;

import taxi.tap30.passenger.datastore.PDReferral;

public final class PDReferralStore implements app.datastore.ride.PDReferralStore {
  public final ConflatedBroadcastChannel<PDReferral> pdReferralChannel = new ConflatedBroadcastChannel<>();

  @Override
  public ReceiveChannel<PDReferral> observePDReferral() {
    return pdReferralChannel.openSubscription();
  }

  @Override
  public Object setPDReferral(PDReferral pdReferral, Continuation<? super Unit> continuation) {
    // Follows the suspend-function calling convention by hand. If send suspends, its
    // COROUTINE_SUSPENDED marker is passed back so the caller resumes later; otherwise Unit
    // signals completion.
    Object result = pdReferralChannel.send(pdReferral, continuation);
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
