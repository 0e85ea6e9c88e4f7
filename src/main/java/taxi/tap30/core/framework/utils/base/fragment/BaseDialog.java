/*
 * Base dialog fragment that logs a screen-analytics event whenever its view is created, hands
 * results to a ResultViewModel, and offers subscribe helpers that observe data with this fragment
 * as owner. The view model comes from a lazy holder that runs ViewModelInitializer. That
 * initializer asks Koin for the view model, with ViewModelOwnerProvider supplying the hosting
 * activity, so getViewModel and setResult work only while the fragment is attached. A map of child
 * views is filled on demand and emptied in onDestroyView.
 */
package taxi.tap30.core.framework.utils.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreenEvent;
import app.analytics.EventLoggerKt;
import app.lifecycle.BaseStateViewModel;
import app.ui.result.ResultListener;
import app.ui.resultstore.ResultViewModel;

public abstract class BaseDialog extends DialogFragment implements ResultListener {

    /**
     * NONE mode leaves the first getValue unsynchronized, so it should happen on the main thread;
     * the owner provider scopes the instance to the hosting activity rather than to this dialog.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(
                    this,
                    null,
                    null,
                    new ViewModelOwnerProvider(this),
                    null));
    public final String simpleName;

    private void _$_clearFindViewByIdCache() {

        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null without caching while there is no root view; a null findViewById result is
     * stored, but it reads as a miss, so the next call searches again.
     */
    private View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

    public String getAnalyticsName() {
        return this.simpleName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Logged on every creation of the view, whether or not super returned one, so each
        // recreation logs again.
        EventLoggerKt.log(new AnalyticsScreenEvent(this.getAnalyticsName()));
        return view;
    }

    @Override
    public boolean onResultProvided(Object request, Object result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        return false;
    }

    public boolean onFragmentResult(int requestCode, Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return false;
    }

    public final void setResult(Object request, Object data) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(data, "data");
        // The first use here creates the view model through the lazy holder, which needs an
        // attached activity.
        this.getViewModel().onResultProvided(request, data);
    }

    public final <STATE> void subscribe(BaseStateViewModel<STATE> source, Function1<? super STATE, Unit> stateChange) {
        Intrinsics.checkNotNullParameter(source, "$this$subscribe");
        Intrinsics.checkNotNullParameter(stateChange, "stateChange");
        source.observe(this, stateChange);
    }

    public final <T> void subscribe(LiveData<T> source, Function1<? super T, Unit> onNext) {

        Intrinsics.checkNotNullParameter(source, "$this$subscribe");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // StateChangeObserver drops null emissions; the observer stays registered until this
        // fragment itself, not just its view, is destroyed.
        source.observe(this, new StateChangeObserver<>(onNext));
    }

    public final ResultViewModel getViewModel() {
        return (ResultViewModel) this.viewModel.getValue();
    }

    public BaseDialog() {
        super();
        String name = this.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(name, "this.javaClass.simpleName");
        this.simpleName = name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so references into the destroyed view hierarchy are dropped and a
        // recreated view is searched fresh.
        this._$_clearFindViewByIdCache();
    }
}
