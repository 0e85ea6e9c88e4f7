/*
 * Subclass of InMemoryDataStore typed to ShareRide values, adding no members.
 */
package app.domain.store;

import taxi.tap30.passenger.domain.entity.ShareRide;

public final class ShareRideState extends InMemoryDataStore<ShareRide> { }
