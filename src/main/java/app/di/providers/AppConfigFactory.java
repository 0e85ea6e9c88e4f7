/*
 * Assembles the GetAppConfig use case from a UseCaseExecutorProvider, a PostExecutionProvider and
 * an AppConfigRepository. get() resolves each one from its provider and passes them, in that
 * order, to the module method, which must not return null. Nothing is cached in this class, so
 * each get() repeats the whole resolution.
 */
package app.di.providers;

import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;
import u.a.p.s0.j.appconfig.GetAppConfig;
import app.credit.repository.AppConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory<GetAppConfig> {
  public final AppModule module;

  /**
   * Supplies the UseCaseExecutorProvider passed to the module as the first use-case argument.
   */
  public final Provider<UseCaseExecutorProvider> useCaseExecutorProvider;

  /**
   * Supplies the PostExecutionProvider passed as the second use-case argument.
   */
  public final Provider<PostExecutionProvider> appDispatchersProvider;

  /**
   * Supplies the AppConfigRepository passed as the third and last argument.
   */
  public final Provider<AppConfigRepository> appPreferencesProvider;

  public AppConfigFactory(AppModule module,
      Provider<UseCaseExecutorProvider> useCaseExecutorProvider,
      Provider<PostExecutionProvider> appDispatchersProvider,
      Provider<AppConfigRepository> appPreferencesProvider) {
    this.module = module;
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GetAppConfig get() {
    // Providers are queried left to right, executor first, so any provider with side effects runs
    // in that order, and one that throws stops the later ones from being resolved.
    return provideAppConfig$tap30_passenger_3_20_0_productionDefaultOldplay(module, useCaseExecutorProvider.get(), appDispatchersProvider.get(), appPreferencesProvider.get());
  }

  public static AppConfigFactory create(AppModule module,
      Provider<UseCaseExecutorProvider> useCaseExecutorProvider,
      Provider<PostExecutionProvider> appDispatchersProvider,
      Provider<AppConfigRepository> appPreferencesProvider) {
    return new AppConfigFactory(module, useCaseExecutorProvider, appDispatchersProvider, appPreferencesProvider);
  }

  public static GetAppConfig provideAppConfig$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, UseCaseExecutorProvider useCaseExecutor,
      PostExecutionProvider appDispatchers, AppConfigRepository appPreferences) {
    return Preconditions.checkNotNull(instance.provideAppConfig$tap30_passenger_3_20_0_productionDefaultOldplay(useCaseExecutor, appDispatchers, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
