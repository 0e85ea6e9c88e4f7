/*
 * Subclass of InMemoryDataStore typed to lists of ShowUpTimeNotification, adding no members.
 */
package app.domain.store;

import java.util.List;

import taxi.tap30.passenger.domain.entity.ShowUpTimeNotification;

public final class ShowUpTimeNotificationsState extends InMemoryDataStore<List<? extends ShowUpTimeNotification>> { }
