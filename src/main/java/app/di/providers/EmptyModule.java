/*
 * Module with no members, so it provides no bindings.
 */
package app.di.providers;

public class EmptyModule {
}
