/*
 * Non-final subclass of InMemoryDataStore typed to OptionalUpdateInfo, adding no members.
 */
package app.domain.store;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

public class OptionalUpdateInfoState extends InMemoryDataStore<OptionalUpdateInfo> { }
