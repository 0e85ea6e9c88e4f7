/*
 * Rx predicate that accepts a Boolean only when it is true, and INSTANCE is a shared stateless
 * copy.
 */
package app.session.lifecycle;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsTruePredicate<T> implements Predicate<Boolean> {
    public static final IsTruePredicate INSTANCE = new IsTruePredicate<>();

    @Override
    public boolean test(Boolean value) {
        return value;
    }
}
