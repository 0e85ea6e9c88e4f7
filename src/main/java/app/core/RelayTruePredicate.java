/*
 * RxJava filter that passes true Boolean values and drops false ones; a null value fails the
 * non-null check instead of being filtered out.
 */
package app.core;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class RelayTruePredicate<T> implements Predicate {
    public static final RelayTruePredicate INSTANCE = new RelayTruePredicate();

    public RelayTruePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        return it;
    }
}
