/*
 * Supplies an ActiveRatingSource from AppModule.provideRateDataStore, which takes no arguments,
 * and rejects a null result.
 */
package app.di.providers;

import app.rating.ActiveRatingSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateDataStoreFactory implements Factory<ActiveRatingSource> {
  public final AppModule module;

  public RateDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActiveRatingSource get() {
    // Goes back to the module on every call; this class stores no instance.
    return provideRateDataStore(module);
  }

  public static RateDataStoreFactory create(AppModule module) {
    return new RateDataStoreFactory(module);
  }

  public static ActiveRatingSource provideRateDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRateDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
