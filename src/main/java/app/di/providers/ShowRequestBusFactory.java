/*
 * Supplies the ShowDialogRequestBus from AppModule with no other input. get() delegates to the
 * static method, which wraps the module call in a null check.
 */
package app.di.providers;

import taxi.tap30.api.ShowDialogRequestBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowRequestBusFactory implements Factory<ShowDialogRequestBus> {
    public final AppModule module;

    public ShowRequestBusFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ShowRequestBusFactory create(AppModule appModule) {
        return new ShowRequestBusFactory(appModule);
    }

    public static ShowDialogRequestBus provideShowRequestBus$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule appModule) {
        // A null bus from the module stops here as a NullPointerException carrying this message,
        // instead of reaching a caller.
        return Preconditions.checkNotNull(appModule.provideShowRequestBus$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShowDialogRequestBus get() {
        return provideShowRequestBus$tap30_passenger_3_20_0_productionDefaultOldplay(this.module);
    }
}
