package app.di.providers;

import app.home.viewmodel.TorvaVexApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import r.s_2;

/**
 * Builds TorvaVexApi from the module and an s_2 client that is resolved on each call.
 */
public final class TorvaVexApiFactory implements Factory<TorvaVexApi> {
  public final AppModule module;

  public final Provider<s_2> apiClientProvider;

  public TorvaVexApiFactory(AppModule module, Provider<s_2> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TorvaVexApi get() {
    return provideTorvaVexApi(module, apiClientProvider.get());
  }

  public static TorvaVexApiFactory create(AppModule module,
      Provider<s_2> apiClientProvider) {
    return new TorvaVexApiFactory(module, apiClientProvider);
  }

  /**
   * Static path for a client that is already resolved. A null from the module throws
   * NullPointerException carrying the message below.
   */
  public static TorvaVexApi provideTorvaVexApi(AppModule instance, s_2 apiClient) {
    return Preconditions.checkNotNull(instance.provideTorvaVexApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
