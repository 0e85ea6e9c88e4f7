/*
 * Declares how to change and read the current locale, given as a string.
 */
package app.credit.repository;

public interface LocaleRepository {

    void changeLocale(String locale);

    String getLocale();
}
