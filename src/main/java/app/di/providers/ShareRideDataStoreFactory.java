/*
 * Supplies the ShareRideState store from AppModule, calling its method of the same name on each
 * get() with no arguments. This class stores nothing, so whether callers share one state object
 * depends on the module.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.domain.store.ShareRideState;
import dagger.internal.Factory;

public final class ShareRideDataStoreFactory implements Factory<ShareRideState> {
  public final AppModule component;

  public ShareRideDataStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public ShareRideState get() {
    return provideShareRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(component);
  }

  public static ShareRideDataStoreFactory create(AppModule component) {
    return new ShareRideDataStoreFactory(component);
  }

  /**
   * Static form usable without a factory; a null result becomes a NullPointerException.
   */
  public static ShareRideState provideShareRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    return checkNotNull(instance.provideShareRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
