/*
 * Exposes database change events as a Flow of OnDbChanges.
 */
package app.datastore.ride.reminder;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.OnDbChanges;

public interface DbChangesObserver {

    Flow<OnDbChanges> flow();

}
