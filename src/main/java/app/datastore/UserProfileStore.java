/*
 * Writable Profile store with a logout hook, readable as a Flow of Profile.
 */
package app.datastore;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.Profile;

public interface UserProfileStore {

    void setProfile(Profile profile);

    void userLoggedOut();

    Flow<Profile> profileStream();

}
