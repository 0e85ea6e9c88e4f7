package app.di.providers;

import app.home.viewmodel.TorvaVexApi;
import app.ride.preview.viewmodel.TorvaVexRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TorvaVexRepository on top of TorvaVexApi, the type TorvaVexApiFactory builds
 * from an s_2 client.
 */
public final class TorvaVexRepositoryFactory implements Factory<TorvaVexRepository> {
  public final AppModule module;

  public final Provider<TorvaVexApi> torvaVexApiProvider;

  public TorvaVexRepositoryFactory(AppModule module,
      Provider<TorvaVexApi> torvaVexApiProvider) {
    this.module = module;
    this.torvaVexApiProvider = torvaVexApiProvider;
  }

  @Override
  public TorvaVexRepository get() {
    // The TorvaVexApi provider is queried on every get(), so repeated calls can yield a new API
    // object unless that provider caches.
    return provideTorvaVexRepository(module, torvaVexApiProvider.get());
  }

  public static TorvaVexRepositoryFactory create(AppModule module,
      Provider<TorvaVexApi> torvaVexApiProvider) {
    return new TorvaVexRepositoryFactory(module, torvaVexApiProvider);
  }

  public static TorvaVexRepository provideTorvaVexRepository(AppModule instance,
      TorvaVexApi torvaVexApi) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTorvaVexRepository(torvaVexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
