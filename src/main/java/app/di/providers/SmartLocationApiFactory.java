/*
 * Its SuggestionApi is the app.home.viewmodel one, the same type SmartLocationRepositoryFactory
 * takes as input, not app.suggestion.SuggestionApi. A null from the module raises a
 * NullPointerException.
 */
package app.di.providers;

import app.home.viewmodel.SuggestionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Creates SuggestionApi from Retrofit through AppModule. Each get() asks the provider for
 * Retrofit first, then calls the module.
 */
public final class SmartLocationApiFactory implements Factory<SuggestionApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SmartLocationApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuggestionApi get() {
    // Resolves Retrofit on every call; nothing is stored between calls.
    return provideSmartLocationAPI(module, retrofitProvider.get());
  }

  public static SmartLocationApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SmartLocationApiFactory(module, retrofitProvider);
  }

  public static SuggestionApi provideSmartLocationAPI(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSmartLocationAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
