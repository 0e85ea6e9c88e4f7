/*
 * Looks up the per-category config for a ride by the ride's service key in the stored services
 * config. Callers get either a non-null config or an exception.
 */
package app.ride.usecase;

import app.ride.TorvaVexConfigSource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import taxi.tap30.passenger.datastore.TorvaVexServiceConfig;
import taxi.tap30.passenger.datastore.TorvaVexServicesConfig;
import taxi.tap30.passenger.domain.entity.Ride;

public final class TorvaVexConfigProvider {
    public final TorvaVexConfigSource torvaVexConfigStore;

    public TorvaVexConfigProvider(@NotNull TorvaVexConfigSource torvaVexConfigStore) {
        Intrinsics.checkNotNullParameter(torvaVexConfigStore, "torvaVexConfigDataStore");
        this.torvaVexConfigStore = torvaVexConfigStore;
    }

    @NotNull
    public final TorvaVexServiceConfig get(@NotNull Ride ride) {
        Intrinsics.checkNotNullParameter(ride, "ride");
        TorvaVexServicesConfig config = this.torvaVexConfigStore.getConfig();
        // If the store has no config, Intrinsics.checkNotNull throws a NullPointerException here,
        // before the lookup.
        Intrinsics.checkNotNull(config);
        // The service key indexes the category map; a key without an entry yields null and leads
        // to the IllegalStateException below.
        TorvaVexServiceConfig torvaVexServiceConfig = (TorvaVexServiceConfig) config.getServiceCategories().get(ride.getServiceKey());
        if (torvaVexServiceConfig != null) {
            return torvaVexServiceConfig;
        }
        throw new IllegalStateException("Category not found".toString());
    }
}
