/*
 * Bottom sheet asking the user to turn on GPS, with one positive button that calls the view
 * model's getLocationSettingsStatusUpdate and logs a GPS-on event. While the view exists, it
 * observes a live data of location settings statuses. A status needing resolution launches the
 * system resolution dialog, and if that can't be sent, it shows a toast and opens the location
 * settings screen. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * dismisses the dialog once a provider change reports GPS enabled.
 */
package taxi.tap30.passenger.feature.gps;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.resource.ids.AnalyticsEvents;
import app.analytics.EventLoggerKt;
import app.feature.gps.TurnGpsOnViewModel;
import app.core.main.search.R;
import app.util.AccessibilityUtils;

public final class SafetyTurnOnGpsDialog extends BottomSheetDialogFragment {
    /**
     * Disconnected in onDestroy when non-null.
     */
    public GoogleApiClient apiClient;
    /**
     * Filled on the first getGpsViewModel call; SYNCHRONIZED makes concurrent first calls share
     * one provider run.
     */
    public final Lazy gpsViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SafetyGpsViewModelProvider(this, null, null));
    // Closes the dialog as soon as the location providers report GPS as enabled.
    public final BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.location.PROVIDERS_CHANGED".equals(intent.getAction())
                    && AccessibilityUtils.isGPSEnabled(context, true)) {
                Dialog dialog = SafetyTurnOnGpsDialog.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    };
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        Context context = getContext();
        if (context != null) {
            // The receiver stays registered across view recreation until onDestroy, so it can fire
            // while no dialog exists; onReceive checks getDialog() for null for that reason.
            context.registerReceiver(this.gpsStateReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false; the dialog fragment attaches the returned view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_turnongps_safety, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        Context context = getContext();
        if (context != null) {
            context.unregisterReceiver(this.gpsStateReceiver);
        }
        GoogleApiClient googleApiClient = this.apiClient;
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((MaterialButton) _$_findCachedViewById(R.id.positiveButtonSafety)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SafetyTurnOnGpsDialog.onPositiveButtonClick(SafetyTurnOnGpsDialog.this, view);
            }
        });
        // Observed with the view lifecycle owner, so the observer is removed in onDestroyView and
        // a recreated view adds a fresh one without duplicates.
        getGpsViewModel().getLocationSettingsStatusUpdate$tap30_passenger_3_20_0_productionDefaultOldplay().observe(getViewLifecycleOwner(), new Observer<Status>() {
            @Override
            public final void onChanged(Status status) {
                // The user can resolve the location settings from a system dialog.
                if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // The outcome goes to the activity's onActivityResult under request code
                        // 555, not to this fragment.
                        status.startResolutionForResult(SafetyTurnOnGpsDialog.this.getActivity(), 555);
                    } catch (IntentSender.SendIntentException unused) {
                        // If the resolution intent can't be sent, a short toast with
                        // toast_turn_on_gps is shown and the system location settings screen opens
                        // so GPS can be switched on there.
                        Context toastContext = SafetyTurnOnGpsDialog.this.getContext();
                        Context stringContext = SafetyTurnOnGpsDialog.this.getContext();
                        Toast.makeText(toastContext, stringContext != null ? stringContext.getString(R.string.toast_turn_on_gps) : null, Toast.LENGTH_SHORT).show();
                        SafetyTurnOnGpsDialog.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }
            }
        });
    }

    private static final void onPositiveButtonClick(SafetyTurnOnGpsDialog safetyTurnOnGpsDialog, View view) {
        // The return value is discarded; the GPS-on event is logged on every tap, whatever the
        // outcome.
        safetyTurnOnGpsDialog.getGpsViewModel().getLocationSettingsStatusUpdate();
        EventLoggerKt.log(AnalyticsEvents.getGpsOnEvent());
    }

    public final TurnGpsOnViewModel getGpsViewModel() {
        return (TurnGpsOnViewModel) this.gpsViewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so views from a destroyed hierarchy aren't reused after the view is recreated.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null before onCreateView's view exists; a null search result is stored but treated
     * as a miss, so the search repeats on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
