/*
 * Decides which safety version to show and publishes it through LiveData. When the view model is
 * created, it asks the RideRepository whether safety is enabled and posts V2 if so, otherwise V1.
 * Before onCreate runs, the published value is null.
 */
package app.resource.ids;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.dispatch.DispatcherProvider;
import app.lifecycle.BaseStateViewModel;
import app.credit.repository.RideRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyViewModel extends BaseStateViewModel<Unit> {
    /**
     * The same object as safetyVersionMutable, exposed under the read-only type so observers
     * cannot set it.
     */
    public final LiveData<SafetyVersion> safetyVersion;
    public final MutableLiveData<SafetyVersion> safetyVersionMutable;
    public final RideRepository rideRepository;

    public enum SafetyVersion {
        V1,
        V2
    }

    public SafetyViewModel(RideRepository rideRepository, DispatcherProvider coroutineDispatcherProvider) {
        // Uses Unit as the state type, so the base class holds no real state.
        super(Unit.INSTANCE, coroutineDispatcherProvider);
        Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcherProvider, "coroutineDispatcherProvider");
        this.rideRepository = rideRepository;
        this.safetyVersionMutable = new MutableLiveData<>();
        this.safetyVersion = this.safetyVersionMutable;
    }

    public final LiveData<SafetyVersion> getSafetyVersion() {
        return this.safetyVersion;
    }

    /**
     * Can be called again to refresh the value. setValue must run on the main thread, as LiveData
     * requires.
     */
    public final void updateSafetyVersion() {
        boolean isSafetyEnabled = rideRepository.isSafetyEnabled();
        if (isSafetyEnabled) {
            safetyVersionMutable.setValue(SafetyVersion.V2);
        } else {
            safetyVersionMutable.setValue(SafetyVersion.V1);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate, so the base setup is complete before the first value is
        // published.
        updateSafetyVersion();
    }
}
