/*
 * Holds the latest UserStatus in a conflated broadcast channel and serves it both as a one-off
 * read and as a stream of changes.
 */
package app.auth;

import java.util.Objects;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.core.usecase.UserStatus;

public final class UserStatusStore implements UserStatusSource {
  public final ConflatedBroadcastChannel<UserStatus> userStatusChannel = new ConflatedBroadcastChannel<>();

  @Override
  public UserStatus getCurrentUserStatus() {
    return userStatusChannel.getValueOrNull();
  }

  @Override
  public Flow<UserStatus> getUserAuthStatusStream() {
    return FlowKt.distinctUntilChanged(FlowKt.asFlow(userStatusChannel));
  }

  @Override
  public void updateUserStatus(UserStatus userStatus) {
    // Drops an update equal to the held status, so a repeated identical status never wakes
    // subscribers. getCurrentUserStatus returns null until the first update.
    if (Objects.equals(userStatusChannel.getValueOrNull(), userStatus)) return;
    userStatusChannel.offer(userStatus);
  }
}
