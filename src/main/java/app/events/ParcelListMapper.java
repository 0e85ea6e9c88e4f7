/*
 * Stream step that hands each event list to the dispatcher's mapParcels and emits whatever that
 * call returns.
 */
package app.events;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ParcelListMapper<T, R> implements Function<T, R> {
    public final ForwardDispatchInfo manager;

    public ParcelListMapper(ForwardDispatchInfo eventDispatcher) {
        this.manager = eventDispatcher;
    }

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        return this.manager.mapParcels(it);
    }
}
