package app.datastore;

import n.b.j3.i_2;

import taxi.tap30.passenger.datastore.Profile;

/**
 * Read-only view exposing profileStream, without setProfile or logout.
 */
public interface ProfileObserver {

    i_2<Profile> profileStream();

}
