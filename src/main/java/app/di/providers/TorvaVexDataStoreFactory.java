/*
 * Exposes AppModule.provideTorvaVexDataStore through the Factory interface, so the config source
 * can be obtained by anything that needs a provider of TorvaVexConfigSource. Each get() calls the
 * module again.
 */
package app.di.providers;

import app.ride.TorvaVexConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TorvaVexConfigSource using only the module, with no other dependencies.
 */
public final class TorvaVexDataStoreFactory implements Factory<TorvaVexConfigSource> {
  public final AppModule module;

  public TorvaVexDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TorvaVexConfigSource get() {
    return provideTorvaVexDataStore(module);
  }

  public static TorvaVexDataStoreFactory create(AppModule module) {
    return new TorvaVexDataStoreFactory(module);
  }

  public static TorvaVexConfigSource provideTorvaVexDataStore(AppModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideTorvaVexDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
