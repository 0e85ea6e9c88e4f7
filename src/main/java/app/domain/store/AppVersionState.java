/*
 * Subclass of InMemoryDataStore typed to AppVersionInfo values, adding no members.
 */
package app.domain.store;

import taxi.tap30.passenger.domain.entity.AppVersionInfo;

public final class AppVersionState extends InMemoryDataStore<AppVersionInfo> { }
