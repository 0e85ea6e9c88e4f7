/*
 * Keeps the most recent FCM token in a conflated broadcast channel. setFcmToken replaces it, and
 * each collector of observeFCMToken first gets the latest token, then later ones.
 */
package app.loyalty.store;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stores current refreshed FCM token if whenever it is refreshed.
 */
public final class FcmTokenStore implements app.crash.FcmTokenStore {

  public final ConflatedBroadcastChannel<String> tokenChannel = new ConflatedBroadcastChannel<>();

  @Override
  public Flow<String> observeFCMToken() {
    return FlowKt.asFlow(tokenChannel);
  }

  @Override
  public void setFcmToken(String token) {
    tokenChannel.offer(token);
  }
}
