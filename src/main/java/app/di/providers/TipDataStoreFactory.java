/*
 * Returns the module's TippingStore and needs only the AppModule. RidePollingStatusFactory takes
 * this same TippingStore type as its tipping dependency.
 */
package app.di.providers;

import app.datastore.ride.TippingStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipDataStoreFactory implements Factory<TippingStore> {
  public final AppModule module;

  public TipDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TippingStore get() {
    return provideTipDataStore(module);
  }

  public static TipDataStoreFactory create(AppModule module) {
    return new TipDataStoreFactory(module);
  }

  public static TippingStore provideTipDataStore(AppModule instance) {
    // checkNotNull makes a null store fail fast with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTipDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
