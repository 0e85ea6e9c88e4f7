/*
 * Non-final subclass of InMemoryDataStore typed to a kotlin Pair of two Integers.
 */
package app.domain.store;

import kotlin.Pair;

public class PairIntegerState extends InMemoryDataStore<Pair<? extends Integer, ? extends Integer>> { }
