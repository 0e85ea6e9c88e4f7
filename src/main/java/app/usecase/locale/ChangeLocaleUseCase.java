package app.usecase.locale;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.LocaleRepository;

/**
 * Interactor used for setting new locale
 */
final public class ChangeLocaleUseCase {

  public final LocaleRepository repository;

  public ChangeLocaleUseCase(LocaleRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  /**
   * Set the new locale
   *
   * @param locale locale string code
   */
  public final void execute(String locale) {
    // A null locale throws here before the repository is touched. The code string itself is not
    // validated.
    Intrinsics.checkNotNullParameter(locale, "locale");
    repository.changeLocale(locale);
  }
}
