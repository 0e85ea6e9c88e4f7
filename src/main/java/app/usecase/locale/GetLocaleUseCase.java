package app.usecase.locale;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.LocaleRepository;

/**
 * Interactor used for getting locale
 */
public final class GetLocaleUseCase {

  public final LocaleRepository repository;

  public GetLocaleUseCase(LocaleRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  /**
   * Get current locale
   *
   * @return current app locale string code
   */
  public final String execute() {
    // Returns whatever the repository holds. This class adds no caching and no fallback value.
    return repository.getLocale();
  }
}
