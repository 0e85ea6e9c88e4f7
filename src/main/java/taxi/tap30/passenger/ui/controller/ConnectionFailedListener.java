/*
 * A single shared listener for Google API client connection failures; it only null-checks the
 * failure result, which throws if it is null, and otherwise does nothing.
 */
package taxi.tap30.passenger.ui.controller;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public static final ConnectionFailedListener INSTANCE = new ConnectionFailedListener();

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Intrinsics.checkNotNullParameter(connectionResult, "it");
    }
}
