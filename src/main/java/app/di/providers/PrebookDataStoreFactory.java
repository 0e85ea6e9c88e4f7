/*
 * Supplies a PrebookStore by calling AppModule.providePrebookDataStore, which takes no arguments;
 * a null return raises a NullPointerException.
 */
package app.di.providers;

import app.datastore.ride.PrebookStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrebookDataStoreFactory implements Factory<PrebookStore> {
  public final AppModule module;

  public PrebookDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrebookStore get() {
    // Each call goes back to the module, so sharing one store depends on the module or on how this
    // factory is wrapped.
    return providePrebookDataStore(module);
  }

  public static PrebookDataStoreFactory create(AppModule module) {
    return new PrebookDataStoreFactory(module);
  }

  public static PrebookStore providePrebookDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePrebookDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
