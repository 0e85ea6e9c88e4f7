/*
 * A screen shown while GPS is off that lets the user either turn location on or skip. When its
 * view is created it registers a receiver for location-provider changes on the application
 * context, and it unregisters it when the view is destroyed; the receiver closes the screen once
 * GPS reports enabled. The turn-on button builds a fresh GoogleApiClient, asks the Settings API to
 * check high-accuracy location settings, and launches the system resolution dialog when one is
 * offered. The client is kept in a field so it can be disconnected before being rebuilt and again
 * when the controller is destroyed.
 */
package taxi.tap30.passenger.ui.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import kotlin.jvm.internal.Intrinsics;

import ui.controller.ChangeAwareController;
import app.util.AccessibilityUtils;

import taxi.tap30.passenger.play.R;

public final class GPSOffController extends ChangeAwareController {

    /**
     * Null until the turn-on button is first pressed; each press replaces it with a new client.
     */
    public GoogleApiClient googleApiClient;

    /**
     * Pops only when an application context exists and AccessibilityUtils.isGPSEnabled returns
     * true; the receiver calls this on each provider change, so a change that leaves GPS off keeps
     * the screen open.
     */
    public final void popIfGpsEnabled() {
        Context applicationContext = getApplicationContext();
        if (applicationContext != null && AccessibilityUtils.isGPSEnabled(applicationContext, true)) {
            getRouter().popController(this);
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View view = inflater.inflate(R.layout.controller_gps_off, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ps_off, container, false)");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GoogleApiClient googleApiClient2 = this.googleApiClient;
        if (googleApiClient2 != null) {
            googleApiClient2.disconnect();
        }
    }

    @Override
    public void onDestroyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onDestroyView(view);
        Context applicationContext = getApplicationContext();
        if (applicationContext != null) {
            applicationContext.unregisterReceiver(this.gpsStateChangedReceiver);
        }
    }

    @OnClick
    public final void onGpsButtonClicked(Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // Disconnecting the previous client first keeps repeated taps from leaving older clients
        // connected; any error here is ignored so a new client is still built.
        try {
            GoogleApiClient previousClient = this.googleApiClient;
            if (previousClient != null) {
                previousClient.disconnect();
            }
        } catch (Throwable ignored) {
        }
        // Any Throwable from here on, including the null check on the context, ends the attempt
        // with no feedback to the user.
        try {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            // The failure listener only null-checks its argument and the connection callbacks are
            // empty, so the settings result callback below is the only place a result is acted on.
            this.googleApiClient = new GoogleApiClient.Builder(applicationContext).addApi(LocationServices.API).addOnConnectionFailedListener(ConnectionFailedListener.INSTANCE).addConnectionCallbacks(new GpsConnectionCallbacks()).build();
            LocationRequest locationRequest = LocationRequest.create();
            Intrinsics.checkNotNullExpressionValue(locationRequest, "locationRequest");
            // Intervals are in milliseconds: 30 s normally, never faster than 5 s.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // Marks location as needed to continue, which the Settings API takes into account when
            // it shows the resolution dialog.
            settingsRequestBuilder.setAlwaysShow(true);
            // The settings check is requested on the new client, the client is then connected, and
            // the callback set afterwards receives the result.
            PendingResult<LocationSettingsResult> pendingSettingsResult = LocationServices.SettingsApi.checkLocationSettings(this.googleApiClient, settingsRequestBuilder.build());
            GoogleApiClient client = this.googleApiClient;
            Intrinsics.checkNotNull(client);
            client.connect();
            // Only RESOLUTION_REQUIRED is handled; success and every other status code leave the
            // screen as it is until the provider-change receiver closes it.
            pendingSettingsResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public final void onResult(LocationSettingsResult settingsResult) {
                    Intrinsics.checkNotNullParameter(settingsResult, "it");
                    Status status = settingsResult.getStatus();
                    Intrinsics.checkNotNullExpressionValue(status, "status");
                    // The user can resolve the settings problem through a dialog
                    if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // The dialog is started from the hosting activity; if the user enables
                            // location there, the provider-change broadcast pops this screen.
                            status.startResolutionForResult(GPSOffController.this.getActivity(), 555);
                        } catch (IntentSender.SendIntentException e) {
                            // Fall back to the system location settings screen
                            Context toastContext = GPSOffController.this.getApplicationContext();
                            Context stringContext = GPSOffController.this.getApplicationContext();
                            // The text is null when there is no context.
                            Toast.makeText(toastContext,
                                    stringContext != null
                                    ? stringContext.getString(R.string.toast_turn_gps_on)
                                    : null, Toast.LENGTH_SHORT).show();
                            // Sends the user to the system location settings, where turning GPS on
                            // again reaches this screen through the receiver.
                            GPSOffController.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    @OnClick
    public final void onSkipGpsButtonClicked(Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // Leaves the screen without touching location settings.
        getRouter().popController(this);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        Context applicationContext = getApplicationContext();
        if (applicationContext != null) {
            // Registered on the application context, so onDestroyView must unregister with that
            // same context.
            applicationContext.registerReceiver(this.gpsStateChangedReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
    }

    public final GoogleApiClient getGoogleApiClient() {
        return this.googleApiClient;
    }

    public final void setGoogleApiClient(GoogleApiClient googleApiClient2) {
        this.googleApiClient = googleApiClient2;
    }

    // Closes this screen once the location providers change and GPS is enabled
    public final BroadcastReceiver gpsStateChangedReceiver = new BroadcastReceiver() {
        // The action is compared again even though the filter only admits this one action.
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (Intrinsics.areEqual(intent.getAction(), "android.location.PROVIDERS_CHANGED")) {
                GPSOffController.this.popIfGpsEnabled();
            }
        }
    };
}
