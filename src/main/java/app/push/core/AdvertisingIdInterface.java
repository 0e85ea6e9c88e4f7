/*
 * Calls a remote Binder service by hand: each call writes the interface token and its arguments
 * into a Parcel, transacts, rethrows any exception the service wrote, then reads the reply.
 */
package app.push.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Reads the advertising id and tracking flag from the bound advertising-id service. */
public final class AdvertisingIdInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private final IBinder binder;

    public AdvertisingIdInterface(IBinder binder) {
        this.binder = binder;
    }

    public String getGpsAdid() throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The transaction code and argument order must match what the remote side expects, or
            // the reply read below is wrong.
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public Boolean getTrackingEnabled(boolean paramBoolean) throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(paramBoolean ? 1 : 0);
            binder.transact(2, data, reply, 0);
            reply.readException();
            // Gives true only when the service replies with zero.
            return reply.readInt() == 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
