/*
 * Use case that reports Google Play services availability as an Integer status code. coroutine
 * asks GoogleApiAvailability for the status against the stored context, then looks up an installed
 * package's info through the PackageManager. That lookup does not change the returned value, and a
 * missing package is swallowed. The method never suspends, so it returns the boxed code directly.
 */
package app.splash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.usecase.base.SuspendUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayServicesVersionCheck extends SuspendUseCase<Unit, Integer> {
    public static final GooglePlayServicesVersionCheckCompanion Companion = new GooglePlayServicesVersionCheckCompanion(null);
    public final Context context;

    public GooglePlayServicesVersionCheck(Context context2) {
        super();
        Intrinsics.checkNotNullParameter(context2, new String(new byte[]{99, 111, 110, 116, 101, 120, 116}));
        this.context = context2;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public Object coroutine(Unit p, Continuation<? super Integer> $completion) {
        // This status is the only value returned; it follows GoogleApiAvailability's
        // ConnectionResult codes, e.g. SUCCESS (0) when services are usable.
        int serviceCode = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context);
        try {
            // A null PackageManager or PackageInfo skips the lookup without an error.
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(new String(new byte[]{99, 111, 109, 46, 103, 111, 111, 103, 108, 101, 46, 97, 110, 100, 114, 111, 105, 100, 46, 103, 109, 115}), 0);
                if (packageInfo != null) {
                    // The installed version is read but not used in the result
                    Integer versionCode = Boxing.boxInt(packageInfo.versionCode);
                    if (versionCode != null) {
                        versionCode.intValue();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return Boxing.boxInt(serviceCode);
    }

    public static final class GooglePlayServicesVersionCheckCompanion {
        public GooglePlayServicesVersionCheckCompanion() {
        }

        public GooglePlayServicesVersionCheckCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
