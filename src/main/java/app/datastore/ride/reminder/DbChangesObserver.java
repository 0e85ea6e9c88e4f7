package app.datastore.ride.reminder;

import n.b.j3.i_2;

import taxi.tap30.passenger.domain.entity.OnDbChanges;

public interface DbChangesObserver {

    /**
     * Sole method here; OnDbChanges values come only through flow().
     */
    i_2<OnDbChanges> flow();

}
