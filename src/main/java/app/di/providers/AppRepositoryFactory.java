/*
 * Builds AppConfigRepository from four inputs, an AppUpdateApi, an Android Context, an AppApi and
 * a Gson, each drawn from its own Provider. get() resolves all four on every call and passes them
 * to the module, whose result is null-checked. The static provide method does the same work for
 * callers that already hold the resolved values, and create() is a plain alternative to the
 * constructor.
 */
package app.di.providers;

import android.content.Context;
import app.credit.repository.AppConfigRepository;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.AppApi;
import taxi.tap30.api.AppUpdateApi;

public final class AppRepositoryFactory implements Factory<AppConfigRepository> {
  public final AppModule module;

  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs.
   */
  public final Provider<AppUpdateApi> appUpdateApiProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppApi> appApiProvider;

  public final Provider<Gson> gsonProvider;

  public AppRepositoryFactory(
      AppModule module,
      Provider<AppUpdateApi> appUpdateApiProvider,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.appUpdateApiProvider = appUpdateApiProvider;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppRepositoryFactory create(
      AppModule module,
      Provider<AppUpdateApi> appUpdateApiProvider,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider,
      Provider<Gson> gsonProvider) {
    return new AppRepositoryFactory(
        module, appUpdateApiProvider, contextProvider, appApiProvider, gsonProvider);
  }

  public static AppConfigRepository provideAppRepository$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module,
      AppUpdateApi appUpdateApi,
      Context context,
      AppApi appApi,
      Gson gson) {
    return Preconditions.checkNotNull(
        module.provideAppRepository$tap30_passenger_3_20_0_productionDefaultOldplay(
            appUpdateApi, context, appApi, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppConfigRepository get() {
    // Arguments are evaluated left to right, so the providers are called in the order
    // AppUpdateApi, Context, AppApi, Gson. If one throws, the later ones and the module are not
    // called.
    return provideAppRepository$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        appUpdateApiProvider.get(), contextProvider.get(), appApiProvider.get(), gsonProvider.get());
  }
}
