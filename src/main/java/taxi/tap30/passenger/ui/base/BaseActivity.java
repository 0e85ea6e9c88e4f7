/*
 * Base activity that asks the subclass for a ScopedComponentProvider, builds the component and
 * passes it to injectDependencies before the superclass's onCreate. The provider is released only
 * when the activity is finishing. Rx subscriptions added through addSubscription or listenBus
 * share one CompositeDisposable, which is disposed in onDestroy. setContentView also binds
 * ButterKnife views, and _$_findCachedViewById memoizes view lookups by id.
 */
package taxi.tap30.passenger.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.arch.component.ScopedComponentProvider;
import app.rx.PublishEventBus;

public abstract class BaseActivity<Component> extends taxi.tap30.core.framework.utils.base.activity.BaseActivity {
    public ScopedComponentProvider<Component, ?> componentBuilder;
    public HashMap _$_findViewCache;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract ScopedComponentProvider<Component, ?> getComponentBuilder();

    public abstract void injectDependencies(Component component);

    @Override
    public void onCreate(Bundle bundle) {
        // The provider is obtained and injection done first, so injected members are in place
        // before the superclass's onCreate runs. If the provider is null, build() throws.
        this.componentBuilder = getComponentBuilder();
        injectDependencies(this.componentBuilder.build());
        // The saved state is not handed to the superclass.
        super.onCreate(null);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The cache is keyed by the boxed id. A lookup that finds nothing stores null, and get returns
     * null again for it, so that id is searched anew on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void onViewCreated() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the activity is destroyed without finishing, as on a configuration change, the
        // provider is kept and not released.
        if (isFinishing()) {
            this.componentBuilder.release();
        }
        // After dispose, the CompositeDisposable disposes any later-added Disposable at once.
        this.disposables.dispose();
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Binding happens after the layout is set so the annotated views can be found.
        ButterKnife.bind(this);
        onViewCreated();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
    }

    public final void addSubscription(Disposable subscription) {
        CompositeDisposable compositeDisposable = this.disposables;
        // A null subscription throws NullPointerException instead of being added.
        Intrinsics.checkNotNull(subscription);
        compositeDisposable.add(subscription);
    }

    public final void removeSubscription(Disposable subscription) {
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkNotNull(subscription);
        compositeDisposable.remove(subscription);
    }

    public final <T> void listenBus(PublishEventBus<? extends T> publishEventBus, Consumer<? super T> consumer) {
        Intrinsics.checkNotNullParameter(publishEventBus, "bus");
        // Events are delivered on the Android main thread. Errors go to IgnoreErrorConsumer and
        // are dropped, and the subscription ends in onDestroy.
        addSubscription(publishEventBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, IgnoreErrorConsumer.INSTANCE));
    }
}
