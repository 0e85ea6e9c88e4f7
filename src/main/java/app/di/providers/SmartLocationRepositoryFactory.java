/*
 * Two classes share the simple name SuggestionApi here. The imported app.suggestion one is the
 * output, and the app.home.viewmodel one, written out in full, is the input. A null result from
 * the module raises a NullPointerException.
 */
package app.di.providers;

import app.suggestion.SuggestionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a SuggestionApi, not a repository type, built from app.home.viewmodel.SuggestionApi. Each get() resolves
 * app.home.viewmodel.SuggestionApi first and then calls AppModule.
 */
public final class SmartLocationRepositoryFactory implements Factory<SuggestionApi> {
  public final AppModule module;

  /**
   * Written with its full package to avoid the imported app.suggestion.SuggestionApi. Dropping the
   * package would change which type this field holds.
   */
  public final Provider<app.home.viewmodel.SuggestionApi> smartLocationApiProvider;

  public SmartLocationRepositoryFactory(AppModule module,
      Provider<app.home.viewmodel.SuggestionApi> smartLocationApiProvider) {
    this.module = module;
    this.smartLocationApiProvider = smartLocationApiProvider;
  }

  @Override
  public SuggestionApi get() {
    return provideSmartLocationRepository(module, smartLocationApiProvider.get());
  }

  public static SmartLocationRepositoryFactory create(AppModule module,
      Provider<app.home.viewmodel.SuggestionApi> smartLocationApiProvider) {
    return new SmartLocationRepositoryFactory(module, smartLocationApiProvider);
  }

  /**
   * The return type is the imported app.suggestion.SuggestionApi, and the parameter is the
   * app.home.viewmodel type. The module method bridges the two.
   */
  public static SuggestionApi provideSmartLocationRepository(AppModule instance,
      app.home.viewmodel.SuggestionApi smartLocationApi) {
    return Preconditions.checkNotNull(instance.provideSmartLocationRepository(smartLocationApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
