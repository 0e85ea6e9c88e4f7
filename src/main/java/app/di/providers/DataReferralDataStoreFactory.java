/*
 * Supplies a ReferralStore straight from AppModule.provideDataReferralDataStore, which takes no
 * inputs, so this factory holds no providers.
 */
package app.di.providers;

import app.datastore.ride.ReferralStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataReferralDataStoreFactory implements Factory<ReferralStore> {
  public final AppModule module;

  public DataReferralDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReferralStore get() {
    return provideDataReferralDataStore(module);
  }

  public static DataReferralDataStoreFactory create(AppModule module) {
    return new DataReferralDataStoreFactory(module);
  }

  public static ReferralStore provideDataReferralDataStore(AppModule instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null injection.
    return Preconditions.checkNotNull(instance.provideDataReferralDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
