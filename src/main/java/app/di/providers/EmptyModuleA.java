/*
 * Declares a class with no members; it holds no state and provides nothing.
 */
package app.di.providers;

public class EmptyModuleA {
}
