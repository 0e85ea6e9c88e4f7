/*
 * Builds HintsStore on top of a HintApi: each get() resolves the API through hintApiProvider,
 * hands it to AppModule.provideHintsDataStore and returns the null-checked store.
 */
package app.di.providers;

import app.datastore.ride.HintsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.HintApi;

public final class HintsDataStoreFactory implements Factory<HintsStore> {
  public final AppModule module;

  /**
   * A Provider<HintApi>, such as HintApiFactory, fits here; it is called only inside get().
   */
  public final Provider<HintApi> hintApiProvider;

  public HintsDataStoreFactory(AppModule module, Provider<HintApi> hintApiProvider) {
    this.module = module;
    this.hintApiProvider = hintApiProvider;
  }

  public static HintsDataStoreFactory create(AppModule module, Provider<HintApi> hintApiProvider) {
    return new HintsDataStoreFactory(module, hintApiProvider);
  }

  public static HintsStore provideHintsDataStore(AppModule module, HintApi hintApi) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHintsDataStore(hintApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HintsStore get() {
    return provideHintsDataStore(module, hintApiProvider.get());
  }
}
