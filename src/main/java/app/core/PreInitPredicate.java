/*
 * RxJava filter that passes only true values; observePreInit uses it to complete on the first
 * true, and a null value fails the check.
 */
package app.core;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class PreInitPredicate<T> implements Predicate {
    public static final PreInitPredicate INSTANCE = new PreInitPredicate();

    public PreInitPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        return it;
    }
}
