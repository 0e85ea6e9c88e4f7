package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import r.s_2;
import taxi.tap30.api.FavoriteApi;

/**
 * Builds FavoriteApi from the module and an s_2 client.
 */
public final class FavoriteApiFactory implements Factory<FavoriteApi> {
  public final AppModule module;

  public final Provider<s_2> apiClientProvider;

  public FavoriteApiFactory(AppModule module, Provider<s_2> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FavoriteApi get() {
    // The s_2 client is resolved from its provider on every call, before the module method runs.
    return provideFavoriteApi(module, apiClientProvider.get());
  }

  public static FavoriteApiFactory create(AppModule module,
      Provider<s_2> apiClientProvider) {
    return new FavoriteApiFactory(module, apiClientProvider);
  }

  /**
   * Static so callers that already hold an s_2 can skip the factory object. A null result throws
   * NullPointerException.
   */
  public static FavoriteApi provideFavoriteApi(AppModule instance, s_2 apiClient) {
    return Preconditions.checkNotNull(instance.provideFavoriteApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
