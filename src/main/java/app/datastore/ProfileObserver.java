/*
 * Read-only view that exposes the user Profile as a Flow.
 */
package app.datastore;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.Profile;

public interface ProfileObserver {

    Flow<Profile> profileStream();

}
