/*
 * Subclass of InMemoryDataStore typed to lists of CancellationReason, adding no members.
 */
package app.domain.store;

import java.util.List;

import taxi.tap30.passenger.domain.entity.CancellationReason;

public final class CancellationReasonsState extends InMemoryDataStore<List<? extends CancellationReason>> { }
