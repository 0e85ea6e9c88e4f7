/*
 * RxJava filter that lets a Boolean through only when it is true; a null value fails the non-null
 * check rather than being dropped.
 */
package app.core;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SignalTruePredicate<T> implements Predicate {
    public static final SignalTruePredicate INSTANCE = new SignalTruePredicate();

    public SignalTruePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        return it;
    }
}
