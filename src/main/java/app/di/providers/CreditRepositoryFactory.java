/*
 * Supplies a CreditRepository. Each get() fetches a CreditApi from its provider and passes it to
 * AppModule.provideCreditRepository; a null result raises a NullPointerException.
 */
package app.di.providers;

import app.credit.repository.CreditRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.CreditApi;

public final class CreditRepositoryFactory implements Factory<CreditRepository> {
  public final AppModule module;

  public final Provider<CreditApi> creditApiProvider;

  public CreditRepositoryFactory(AppModule module, Provider<CreditApi> creditApiProvider) {
    this.module = module;
    this.creditApiProvider = creditApiProvider;
  }

  @Override
  public CreditRepository get() {
    // The CreditApi is resolved before the module is called, so an exception from that provider
    // surfaces here without the module running.
    return provideCreditRepository(module, creditApiProvider.get());
  }

  public static CreditRepositoryFactory create(AppModule module,
      Provider<CreditApi> creditApiProvider) {
    return new CreditRepositoryFactory(module, creditApiProvider);
  }

  public static CreditRepository provideCreditRepository(AppModule instance, CreditApi creditApi) {
    return Preconditions.checkNotNull(instance.provideCreditRepository(creditApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
