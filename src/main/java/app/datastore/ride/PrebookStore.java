/*
 * Sets a list of Prebook entries, observes the list as a Flow, and has a logout hook.
 */
package app.datastore.ride;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.Prebook;

public interface PrebookStore {

    Flow<List<Prebook>> observePrebook();

    void setPrebook(List<Prebook> prebooks);

    void userLoggedOut();
}
