/*
 * Functional interface with one no-argument hook, so a lambda can implement it.
 */
package app.ui;

@FunctionalInterface
public interface AnimStartListener {
    void onAnimStart();
}
