/*
 * Hands out the ItemStore that AppModule.provideAvailableCarpoolDataStore returns. It calls that
 * method again on each get() and keeps no result, so whether callers share one store is decided by
 * AppModule.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.carpool.ItemStore;
import dagger.internal.Factory;

public final class AvailableCarpoolDataStoreFactory implements Factory<ItemStore> {
  public final AppModule component;

  public AvailableCarpoolDataStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public ItemStore get() {
    return provideAvailableCarpoolDataStore(component);
  }

  public static AvailableCarpoolDataStoreFactory create(AppModule component) {
    return new AvailableCarpoolDataStoreFactory(component);
  }

  /**
   * Static form builds the store from a module without needing a factory instance; a null result
   * becomes a NullPointerException.
   */
  public static ItemStore provideAvailableCarpoolDataStore(AppModule instance) {
    return checkNotNull(instance.provideAvailableCarpoolDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
