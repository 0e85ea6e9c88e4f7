/*
 * Base fragment that builds and injects its dependency component in onAttach. It binds ButterKnife
 * views to the view returned by the superclass's onCreateView and tears bindings and subscriptions
 * down in onDestroyView. Subscriptions from addSubscription, listenBus and checkPermission share
 * one CompositeDisposable, which is cleared rather than disposed, so it keeps accepting
 * subscriptions when the view is created again. onResume resolves the onPresenterInitialized
 * promise, and getLayoutId returns the id given to the constructor.
 */
package taxi.tap30.passenger.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.lifecycle.ViewModelStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;

import app.arch.component.ScopedComponentProvider;
import app.promise.Promise;
import app.rx.PublishEventBus;

public abstract class BaseComponentFragment<Component> extends BaseFragment {
    public ScopedComponentProvider<Component, ?> componentBuilder;
    public final int layoutId;
    /**
     * Created in the constructor and resolved with Unit in every onResume.
     */
    public Promise onPresenterInitialized;
    public CompositeDisposable subscriptions;
    public Unbinder unbinder;
    public HashMap _$_findViewCache;

    public final Promise getOnPresenterInitialized() {
        return this.onPresenterInitialized;
    }

    public final void setOnPresenterInitialized(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "<set-?>");
        this.onPresenterInitialized = promise;
    }

    public BaseComponentFragment(int layoutId) {
        this.layoutId = layoutId;
        new ViewModelStore();
        this.subscriptions = new CompositeDisposable();
        this.onPresenterInitialized = new Promise();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void addSubscription(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscriptions.add(subscription);
    }

    /**
     * Wraps the single permission in a one-element array and delegates.
     */
    public final void checkPermission(String permission, Consumer<Boolean> granted) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(granted, "granted");
        checkPermission(new String[]{permission}, granted);
    }

    public final void checkPermission(String[] permissions, Consumer<Boolean> granted) {
        Intrinsics.checkNotNullParameter(permissions, "permission");
        Intrinsics.checkNotNullParameter(granted, "granted");
        if (getActivity() == null) {
            // Without an activity the permission is reported as not granted.
            try {
                // Consumer.accept may throw a checked Exception, and any exception from the
                // callback is swallowed here.
                granted.accept(Boolean.FALSE);
            } catch (Exception e) {
                e.toString();
            }
            return;
        }
        // RxPermissions reports whether all requested permissions were granted. Request errors go
        // to LogErrorConsumer, and tracking the subscription lets onDestroyView cancel a pending
        // request.
        Disposable subscription = new RxPermissions(requireActivity()).request((String[]) Arrays.copyOf(permissions, permissions.length)).subscribe(granted, LogErrorConsumer.INSTANCE);
        addSubscription(subscription);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public abstract ScopedComponentProvider<Component, ?> getComponentBuilder();

    public abstract void injectDependencies(Component component);

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // onAttach runs before onCreate, so dependencies are injected before any later lifecycle
        // method uses them.
        this.componentBuilder = getComponentBuilder();
        ScopedComponentProvider<Component, ?> scopedComponentProvider = this.componentBuilder;
        injectDependencies(scopedComponentProvider.build());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        getClass().getSimpleName();
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        View view = onCreateView;
        // The superclass must return a non-null view, or this throws. The Unbinder kept here is
        // required by onDestroyView.
        Intrinsics.checkNotNull(view);
        Unbinder bind = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(bind, "ButterKnife.bind(this, view)");
        this.unbinder = bind;
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        dispose();
        // clear disposes the current subscriptions but leaves the composite usable. dispose would
        // make every later add dispose immediately.
        this.subscriptions.clear();
        Unbinder unbinder = this.unbinder;
        // Throws when onCreateView never bound the views.
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unbinder");
            throw null;
        }
        unbinder.unbind();
        super.onDestroyView();
        // Cleared after the view is gone, so lookups after the view is recreated search the new
        // view.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.onPresenterInitialized.resolve(Unit.INSTANCE);
    }

    public final void removeSubscription(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscriptions.remove(subscription);
    }

    public final <T> void listenBus(PublishEventBus<? extends T> publishEventBus, Consumer<? super T> subscriber) {
        Intrinsics.checkNotNullParameter(publishEventBus, "bus");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // Errors go to SilentErrorConsumer and are dropped. Events arrive on the main thread until
        // the view is destroyed.
        Disposable subscribe = publishEventBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber, SilentErrorConsumer.INSTANCE);
        addSubscription(subscribe);
    }
}
