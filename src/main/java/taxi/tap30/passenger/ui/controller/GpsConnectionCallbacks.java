/*
 * Connection callbacks that ignore both connect and suspend events, so the client's state changes
 * trigger nothing.
 */
package taxi.tap30.passenger.ui.controller;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GpsConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
