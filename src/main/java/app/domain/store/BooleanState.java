/*
 * Subclass of InMemoryDataStore typed to Boolean values, adding no members.
 */
package app.domain.store;

public final class BooleanState extends InMemoryDataStore<Boolean> { }
