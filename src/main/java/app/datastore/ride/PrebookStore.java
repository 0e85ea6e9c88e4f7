package app.datastore.ride;

import java.util.List;

import n.b.j3.i_2;

import taxi.tap30.passenger.datastore.Prebook;

public interface PrebookStore {

    i_2<List<Prebook>> observePrebook();

    /**
     * Takes the whole list of Prebook at once, not single entries.
     */
    void setPrebook(List<Prebook> prebooks);

    void userLoggedOut();
}
