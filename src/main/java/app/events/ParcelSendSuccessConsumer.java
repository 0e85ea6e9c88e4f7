/*
 * Success handler for one parcel's send. It passes the parcel's events and the server response to
 * the dispatcher's onSendSuccess, so the dispatcher can act on exactly the events that were sent.
 */
package app.events;

import io.reactivex.rxjava3.functions.Consumer;
import ir.metrix.network.ResponseModel;

public final class ParcelSendSuccessConsumer<T> implements Consumer {
    public final ForwardDispatchInfo manager;
    public final MetaDataParcel parcel;

    public ParcelSendSuccessConsumer(ForwardDispatchInfo eventDispatcher, MetaDataParcel parcel) {
        this.manager = eventDispatcher;
        this.parcel = parcel;
    }

    @Override
    public void accept(Object o) {
        ResponseModel it = (ResponseModel) o;
        this.manager.onSendSuccess(this.parcel.events, it);
    }
}
