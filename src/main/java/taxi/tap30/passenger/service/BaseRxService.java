/*
 * Base class for services that run RxJava subscriptions: subclasses register each Disposable, and
 * destroying the service disposes all of them together. In RxJava, CompositeDisposable.remove also
 * disposes the one it removes. onBind returns null, so the service cannot be bound unless a
 * subclass overrides it.
 */
package taxi.tap30.passenger.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public class BaseRxService extends Service {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final void addSubscription(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.compositeDisposable.add(subscription);
    }

    public final void removeSubscription(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.compositeDisposable.remove(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the composite immediately disposes anything added later, so
        // addSubscription after onDestroy cancels the subscription at once.
        this.compositeDisposable.dispose();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
