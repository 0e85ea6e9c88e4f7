/*
 * Makes sure each batch carries stamps before it is sent. A plain EventBatch waits for the stamp
 * creator's stamps and is mapped with them through StampedParcelMapper. A MetaDataParcel is
 * emitted as it is.
 */
package app.events;

import app.messaging.EventBatch;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ParcelStampingMapper<T, R> implements Function {
    public final ForwardDispatchInfo manager;

    public ParcelStampingMapper(ForwardDispatchInfo eventDispatcher) {
        this.manager = eventDispatcher;
    }

    @Override
    public Object apply(Object o) {
        EventBatch it = (EventBatch) o;
        StampCreator stampCreator = this.manager.stampCreator;
        Single result;
        // Parcels that already carry stamps are passed through unchanged
        if (it instanceof MetaDataParcel) {
            result = Single.just(it);
        } else {
            result = stampCreator.createStamps().map(new StampedParcelMapper<>(it));
        }
        return result;
    }
}
