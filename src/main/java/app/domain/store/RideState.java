/*
 * Subclass of InMemoryDataStore typed to Ride values, adding no members.
 */
package app.domain.store;

import taxi.tap30.passenger.domain.entity.Ride;

public final class RideState extends InMemoryDataStore<Ride> { }
