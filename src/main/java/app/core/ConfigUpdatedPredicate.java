/*
 * RxJava filter that passes only true values; observeConfigUpdate uses it so its completion fires
 * on the first true, and a null value fails the check.
 */
package app.core;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdatedPredicate<T> implements Predicate {
    public static final ConfigUpdatedPredicate INSTANCE = new ConfigUpdatedPredicate();

    public ConfigUpdatedPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        return it;
    }
}
