/*
 * Wraps AppModule.provideBrateNorAdsDataStore so the store can be requested through the Factory
 * interface. Each get() asks the module again, so sharing one store depends on the module or on
 * scoping outside this class.
 */
package app.di.providers;

import app.datastore.home.BrateNorAdsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BrateNorAdsStore straight from the module, with no other dependencies.
 */
public final class BrateNorAdsDataStoreFactory implements Factory<BrateNorAdsStore> {
  public final AppModule module;

  public BrateNorAdsDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BrateNorAdsStore get() {
    return provideBrateNorAdsDataStore(module);
  }

  public static BrateNorAdsDataStoreFactory create(AppModule module) {
    return new BrateNorAdsDataStoreFactory(module);
  }

  public static BrateNorAdsStore provideBrateNorAdsDataStore(AppModule instance) {
    // A null store from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBrateNorAdsDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
