/*
 * Supplies the ShowUpTimeNotificationsState from AppModule's in-ride notification method, with no
 * input besides the module. This class caches nothing, so whether every get() returns the same
 * object depends only on AppModule.
 */
package app.di.providers;

import app.domain.store.ShowUpTimeNotificationsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationInRideDataStoreFactory implements Factory<ShowUpTimeNotificationsState> {
    public final AppModule module;

    public NotificationInRideDataStoreFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static NotificationInRideDataStoreFactory create(AppModule appModule) {
        return new NotificationInRideDataStoreFactory(appModule);
    }

    public static ShowUpTimeNotificationsState provideNotificationInRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule appModule) {
        // The long method name must match AppModule's member exactly, suffix included, or this
        // line will not compile.
        return Preconditions.checkNotNull(appModule.provideNotificationInRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShowUpTimeNotificationsState get() {
        return provideNotificationInRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(this.module);
    }
}
