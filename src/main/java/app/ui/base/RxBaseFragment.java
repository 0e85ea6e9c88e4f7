/*
 * Base controller that adds RxJava helpers: runtime permission requests through RxPermissions,
 * event-bus subscriptions, and resource lookups that tolerate missing resources. Subscriptions are
 * handed to the superclass's addSubscription. onCreateView calls the createMapPresenter hook
 * before the superclass builds the view.
 */
package app.ui.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

import app.map.BaseMapController;
import app.rx.PublishEventBus;
import app.util.Assertions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ui.controller.BaseController;

public abstract class RxBaseFragment extends BaseController {
    public RxBaseFragment() {
    }

    public RxBaseFragment(Bundle bundle) {
        super(bundle);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    /**
     * Calls createMapPresenter only for its side effects and discards the returned controller; the
     * default returns null.
     */
    public final void initPresenter() {
        createMapPresenter();
    }

    public BaseMapController createMapPresenter() {
        return null;
    }

    /**
     * Wraps a single permission in a one-element array and delegates to the array overload.
     */
    public final void checkPermission(String permission, Consumer<Boolean> granted) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(granted, "granted");
        checkPermission(new String[]{permission}, granted);
    }

    /**
     * The callback receives true or false. With no activity it gets false at once, and an error
     * from the permission stream is also turned into false.
     */
    public final void checkPermission(String[] permissions, Consumer<Boolean> granted) {
        Intrinsics.checkNotNullParameter(permissions, "permission");
        Intrinsics.checkNotNullParameter(granted, "granted");
        Activity activity = this.getActivity();
        if (activity == null) {
            // Without an activity the permission cannot be requested, so report it as denied
            try {
                // Consumer.accept may throw a checked exception, which is swallowed here so the
                // caller never sees it.
                granted.accept(Boolean.FALSE);
            } catch (Exception ignored) {
            }
        } else {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // Passes a copy of the array to request, and registers the subscription so it is
            // tracked with the controller's other subscriptions.
            Disposable disposable = rxPermissions.request(Arrays.copyOf(permissions, permissions.length)).subscribe(granted, error -> granted.accept(Boolean.FALSE));
            Intrinsics.checkNotNullExpressionValue(disposable, "rxPermissions.request(*p\u2026  Consumer<Throwable> {})");
            addSubscription(disposable);
        }
    }

    public final Float getDimen(int resId) {
        // Returns null when the Assertions check on the resources fails, and otherwise the
        // dimension in pixels.
        return Assertions.i(this.getResources()) ? this.getResources().getDimension(resId) : null;
    }

    public final CharSequence getCharSequence(int resId) {
        return Assertions.i(this.getResources()) ? this.getResources().getText(resId) : null;
    }

    /**
     * Unlike the other getters, this one never returns null: missing resources make checkNotNull
     * throw.
     */
    public final String getString(int resId) {
        Resources resources = this.getResources();
        Intrinsics.checkNotNull(resources);
        String string = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "resources!!.getString(resId)");
        return string;
    }

    /**
     * Formats the string with the given arguments, or returns null when the Assertions check on
     * the resources fails.
     */
    public final String getString(int resId, String... strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        return Assertions.i(this.getResources()) ? this.getResources().getString(resId, (Object[]) strings) : null;
    }

    /**
     * Bus errors go to BusErrorConsumer, which drops them, so a failing bus ends the stream
     * silently.
     */
    public final <T> void listenBus(PublishEventBus<? extends T> publishEventBus, Consumer<? super T> subscriber) {
        Intrinsics.checkNotNullParameter(publishEventBus, "bus");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Disposable disposable = publishEventBus.toObservable().subscribe(subscriber, BusErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "bus.toObservable()\n     \u2026ble> {\n                })");
        addSubscription(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // The presenter hook runs before the superclass inflates the view.
        this.initPresenter();
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * Shared error handler that ignores every throwable it receives.
     */
    public static final class BusErrorConsumer<T> implements Consumer<Throwable> {
        public static final BusErrorConsumer INSTANCE = new BusErrorConsumer();

        BusErrorConsumer() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * An error handler that, like BusErrorConsumer, does nothing, kept as a separate type.
     */
    public static final class PermissionErrorConsumer<T> implements Consumer<Throwable> {
        public static final PermissionErrorConsumer INSTANCE = new PermissionErrorConsumer();

        PermissionErrorConsumer() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }
}
