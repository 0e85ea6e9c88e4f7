/*
 * Stream filter that keeps only stamped parcels holding at least one event, so empty batches stop
 * at this step.
 */
package app.events;

import io.reactivex.rxjava3.functions.Predicate;

public final class NonEmptyParcelFilter<T> implements Predicate {
    public static final NonEmptyParcelFilter INSTANCE = new NonEmptyParcelFilter<>();

    @Override
    public boolean test(Object o) {
        MetaDataParcel it = (MetaDataParcel) o;
        return !it.events.isEmpty();
    }
}
