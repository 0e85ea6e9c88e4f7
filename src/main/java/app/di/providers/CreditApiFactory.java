/*
 * Creates the CreditApi from a Retrofit instance. get() asks apiClientProvider for the Retrofit at
 * call time and passes it to AppModule.provideCreditApi, so the API is built on whichever client
 * the provider returns then. This class caches neither the client nor the API.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.CreditApi;

public final class CreditApiFactory implements Factory<CreditApi> {
  public final AppModule component;

  public final Provider<Retrofit> apiClientProvider;

  public CreditApiFactory(AppModule component, Provider<Retrofit> apiClientProvider) {
    this.component = component;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreditApi get() {
    return provideCreditApi(component, apiClientProvider.get());
  }

  public static CreditApiFactory create(AppModule component,
      Provider<Retrofit> apiClientProvider) {
    return new CreditApiFactory(component, apiClientProvider);
  }

  /**
   * A null API from the module is turned into a NullPointerException.
   */
  public static CreditApi provideCreditApi(AppModule instance, Retrofit apiClient) {
    return checkNotNull(instance.provideCreditApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
