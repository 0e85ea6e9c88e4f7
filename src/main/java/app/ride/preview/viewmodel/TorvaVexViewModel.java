/*
 * Passes bank activity updates from callers to observers. activityUpdate writes into one event
 * holder, and getBankActivity exposes that same object typed only as LiveData for reading.
 * BankActivity is the base type of these values, with NoBankActivity as a shared singleton.
 */
package app.ride.preview.viewmodel;

import androidx.lifecycle.LiveData;

import app.common.dispatch.DispatcherProvider;
import app.lifecycle.BaseViewModel;
import app.livedata.single.SingleLiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorvaVexViewModel extends BaseViewModel {
    /**
     * bankActivityLive refers to this same object, typed so that readers cannot set values.
     */
    public final SingleLiveEvent<TorvaVexViewModel.BankActivity> bankActivityMutable = new SingleLiveEvent<>();
    public final LiveData<TorvaVexViewModel.BankActivity> bankActivityLive = bankActivityMutable;

    public TorvaVexViewModel(DispatcherProvider coroutineDispatcherProvider) {
        super(coroutineDispatcherProvider);
    }

    public final void activityUpdate(TorvaVexViewModel.BankActivity value) {
        // LiveData.setValue has to be called on the main thread.
        bankActivityMutable.setValue(value);
    }

    public final LiveData<TorvaVexViewModel.BankActivity> getBankActivity() {
        return bankActivityLive;
    }

    public abstract static class BankActivity {

        public BankActivity() {
        }

        /**
         * Only delegates to the no-argument constructor; NoBankActivity calls it with null.
         */
        public BankActivity(DefaultConstructorMarker marker) {
            this();
        }

        public static final class NoBankActivity extends TorvaVexViewModel.BankActivity {
            public static final TorvaVexViewModel.BankActivity.NoBankActivity INSTANCE = new TorvaVexViewModel.BankActivity.NoBankActivity();

            public NoBankActivity() {
                super(null);
            }
        }
    }
}
