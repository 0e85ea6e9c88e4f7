package app.datastore;

import n.b.j3.i_2;

import taxi.tap30.passenger.datastore.Profile;

public interface UserProfileStore {

    void setProfile(Profile profile);

    void userLoggedOut();

    /**
     * Same signature as ProfileObserver.profileStream, but this interface does not extend it.
     */
    i_2<Profile> profileStream();

}
