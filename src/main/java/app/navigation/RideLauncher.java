package app.navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.MainActivity;

import app.resource.ids.RideNavigator;

public final class RideLauncher implements RideNavigator {
    @Override // app.resource.ids.RideNavigator
    public void openRide(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Explicit intent with no extras or flags, so the launch mode comes from MainActivity.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
