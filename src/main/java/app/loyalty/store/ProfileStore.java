/*
 * Holds the latest datastore Profile in a conflated broadcast channel and streams it with nulls
 * dropped and consecutive equal profiles collapsed.
 */
package app.loyalty.store;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.passenger.datastore.Profile;

public final class ProfileStore implements app.datastore.UserProfileStore {
  public final ConflatedBroadcastChannel<Profile> profileChannel = new ConflatedBroadcastChannel<>();

  @Override
  public Flow<Profile> profileStream() {
    return FlowKt.distinctUntilChanged(
        FlowKt.filterNotNull(
            FlowKt.asFlow(profileChannel)));
  }

  @Override
  public void setProfile(Profile profile) {
    profileChannel.offer(profile);
  }

  @Override
  public void userLoggedOut() {
    // Offers null to clear the profile. profileStream filters it out, so subscribers receive
    // nothing until setProfile is called again.
    profileChannel.offer(null);
  }
}
