/*
 * Feeds a Retrofit client into AppModule.provideTorvaVexApi and returns the resulting TorvaVexApi.
 * TorvaVexRepositoryFactory in this package takes a provider of this TorvaVexApi type as its
 * input.
 */
package app.di.providers;

import app.home.viewmodel.TorvaVexApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds TorvaVexApi from the module and an s_2 client that is resolved on each call.
 */
public final class TorvaVexApiFactory implements Factory<TorvaVexApi> {
  public final AppModule module;

  public final Provider<Retrofit> apiClientProvider;

  public TorvaVexApiFactory(AppModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TorvaVexApi get() {
    // No API instance is cached, so repeated get() calls build through the module each time.
    return provideTorvaVexApi(module, apiClientProvider.get());
  }

  public static TorvaVexApiFactory create(AppModule module,
      Provider<Retrofit> apiClientProvider) {
    return new TorvaVexApiFactory(module, apiClientProvider);
  }

  public static TorvaVexApi provideTorvaVexApi(AppModule instance, Retrofit apiClient) {
    // A null API from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTorvaVexApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
