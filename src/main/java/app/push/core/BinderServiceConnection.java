/*
 * Hands the IBinder from a service binding to one waiting caller: onServiceConnected puts it into
 * a one-slot queue, and getBinder blocks on take until it arrives.
 */
package app.push.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderServiceConnection implements ServiceConnection {
    /**
     * The queue holds one binder, so a second onServiceConnected blocks in put until the first
     * binder has been taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean connected = false;

    public BinderServiceConnection() {
    }

    public BinderServiceConnection(byte unused) {
        this();
    }

    // The binder can be taken only once; blocks until the service is connected.
    public final IBinder getBinder() throws InterruptedException {
        if (this.connected) {
            throw new IllegalStateException();
        }
        // The flag is set before take, so a call that is interrupted while waiting still counts as
        // the one allowed take.
        this.connected = true;
        return binderQueue.take();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            // If the thread is interrupted while waiting here, the interrupt is swallowed and this
            // binder is dropped.
            binderQueue.put(binder);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
