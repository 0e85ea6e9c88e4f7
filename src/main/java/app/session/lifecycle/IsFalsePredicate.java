/*
 * Rx predicate that accepts a Boolean only when it is false, and INSTANCE is a shared stateless
 * copy.
 */
package app.session.lifecycle;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsFalsePredicate<T> implements Predicate<Boolean> {
    public static final IsFalsePredicate INSTANCE = new IsFalsePredicate<>();

    @Override
    public boolean test(Boolean value) {
        return !value;
    }
}
