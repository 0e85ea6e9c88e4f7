/*
 * Builds GetCreditUseCase from a CreditRepository and a CreditSaver. get() resolves both providers
 * on each call and hands them to AppModule.provideGetCredit, whose non-null result is returned; a
 * null result throws NullPointerException.
 */
package app.di.providers;

import app.credit.CreditSaver;
import app.credit.GetCreditUseCase;
import app.credit.repository.CreditRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetCreditFactory implements Factory<GetCreditUseCase> {
  public final AppModule module;

  /**
   * Despite its name, this provider yields a CreditRepository, which is passed as the module's
   * first argument.
   */
  public final Provider<CreditRepository> creditApiProvider;

  /**
   * Despite its name, this provider yields a CreditSaver, which is passed as the second argument.
   */
  public final Provider<CreditSaver> creditStoreProvider;

  public GetCreditFactory(
      AppModule module,
      Provider<CreditRepository> creditApiProvider,
      Provider<CreditSaver> creditStoreProvider) {
    this.module = module;
    this.creditApiProvider = creditApiProvider;
    this.creditStoreProvider = creditStoreProvider;
  }

  public static GetCreditFactory create(
      AppModule module,
      Provider<CreditRepository> creditApiProvider,
      Provider<CreditSaver> creditStoreProvider) {
    return new GetCreditFactory(module, creditApiProvider, creditStoreProvider);
  }

  public static GetCreditUseCase provideGetCredit(
      AppModule module, CreditRepository creditRepository, CreditSaver creditSaver) {
    return Preconditions.checkNotNull(
        module.provideGetCredit(creditRepository, creditSaver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetCreditUseCase get() {
    // CreditRepository is fetched before CreditSaver; if either provider throws, the module is not
    // called.
    return provideGetCredit(module, creditApiProvider.get(), creditStoreProvider.get());
  }
}
