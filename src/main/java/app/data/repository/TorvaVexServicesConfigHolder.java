/*
 * Keeps one TorvaVexServicesConfig in memory behind TorvaVexConfigSource. getConfig returns null
 * until setConfig runs, and setConfig rejects null.
 */
package app.data.repository;

import app.ride.TorvaVexConfigSource;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.datastore.TorvaVexServicesConfig;

public final class TorvaVexServicesConfigHolder implements TorvaVexConfigSource {
    public TorvaVexServicesConfig config;

    @Override
    public TorvaVexServicesConfig getConfig() {
        return this.config;
    }

    @Override
    public void setConfig(TorvaVexServicesConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }
}
