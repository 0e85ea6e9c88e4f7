/*
 * Error handler for one parcel's send. It only logs a warning with the parcel's event count and
 * the error message. It neither retries nor changes any stored events itself.
 */
package app.events;

import app.log.Log2;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.TuplesKt;

public final class ParcelSendFailureConsumer<T> implements Consumer {
    public final ForwardDispatchInfo manager;
    public final MetaDataParcel parcel;

    public ParcelSendFailureConsumer(ForwardDispatchInfo eventDispatcher, MetaDataParcel parcel) {
        this.manager = eventDispatcher;
        this.parcel = parcel;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        MetaDataParcel metaDataParcel = this.parcel;
        Log2.INSTANCE.warn("Event", "Parcel sending failed, scheduling a retry", it, TuplesKt.to("Event Count", Integer.valueOf(metaDataParcel.events.size())), TuplesKt.to("Cause", it.getLocalizedMessage()));
    }
}
