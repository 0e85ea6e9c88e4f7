/*
 * Lets an activity apply a locale change itself instead of being recreated.
 */
package app.locale;

public interface ThemeChangeListener {
    void handleThemeChange();
}
