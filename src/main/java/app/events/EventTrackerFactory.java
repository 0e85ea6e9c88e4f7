/*
 * Dependency-injection factory that builds a new EventTracker from seven providers on every get
 * call. Field names do not describe the types they carry: attributesProvider supplies a
 * LastSessionStore and userProvider the SdkSettings. Match by type when changing the wiring.
 */
package app.events;

import app.core.SdkSettings;
import app.core.SdkConfigStore;
import app.core.SdkStateRelays;
import app.core.ServerTimeManager;
import app.session.LastSessionStore;
import app.session.lifecycle.SessionStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<EventTracker> {
    public final Provider<LastSessionStore> attributesProvider;
    public final Provider<SdkStateRelays> clockProvider;
    public final Provider<SdkConfigStore> configProvider;
    public final Provider<ForwardDispatchInfo> managerProvider;
    public final Provider<ServerTimeManager> settingsProvider;
    public final Provider<SdkSettings> userProvider;
    public final Provider<SessionStorage> validatorProvider;

    /**
     * Parameter order follows EventTracker's constructor, not the order in which the fields are
     * declared.
     */
    public EventTrackerFactory(Provider<ForwardDispatchInfo> managerProvider, Provider<SessionStorage> validatorProvider, Provider<SdkStateRelays> clockProvider, Provider<ServerTimeManager> settingsProvider, Provider<SdkConfigStore> configProvider, Provider<SdkSettings> userProvider, Provider<LastSessionStore> attributesProvider) {
        this.managerProvider = managerProvider;
        this.validatorProvider = validatorProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.attributesProvider = attributesProvider;
    }

    @Override
    public EventTracker get() {
        // Each call builds a separate tracker. Any state shared between trackers comes only from
        // what the providers return.
        return new EventTracker(this.managerProvider.get(), this.validatorProvider.get(), this.clockProvider.get(), this.settingsProvider.get(), this.configProvider.get(), this.userProvider.get(), this.attributesProvider.get());
    }
}
