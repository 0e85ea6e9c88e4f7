/*
 * Builds the pipe-separated agent string sent with network requests. It reads package version
 * data, OS level, locale, device model, the Android ID, foreground state, root status, carrier
 * code, network and cellular type, the ad ID, the Metrix session and the stored user ID. Enum
 * values are turned into labels through the NetworkTypeMappings ordinal tables. Each value is read
 * when createFrom runs, so repeated calls reflect the current device state.
 */
package app.network.headers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import ir.metrix.Metrix;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import taxi.tap30.passenger.PassengerApplicationCore;

import analytics.metrix.UserIdStore;
import app.locale.preference.LocalePref;
import app.util.LocaleKt;
import app.credit.repository.DeviceInfoRepository;

import app.device.DeviceInfo;

public final class AgentHeaderBuilder {
    public static final AgentHeaderBuilder INSTANCE = new AgentHeaderBuilder();
    /**
     * Holds one property reference, passed to the locale delegate's getValue so it can read the
     * locale without a real property.
     */
    public static final KProperty[] localeProperties = {Reflection.property0(new PropertyReference0Impl(AgentHeaderBuilder.class, "locale", "<v#0>", 0))};

    @SuppressLint({"HardwareIds"})
    public static final String createFrom(Context context, DeviceInfoRepository deviceInfoRepository, UserIdStore metrixDataStore) {
        try {
            String networkTypeName;
            String telephonyTypeName;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceInfoRepository, "deviceInfoRepository");
            Intrinsics.checkNotNullParameter(metrixDataStore, "metrixDataStore");
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = "3.20.0";
            // When the package info or its versionName is missing, the literal version stays in
            // place.
            if (packageInfo != null && packageInfo.versionName != null) {
                versionName = packageInfo.versionName;
            }
            // Same fallback idea for the version code when there is no package info.
            int versionCode = packageInfo != null ? packageInfo.versionCode : 103020000;
            int sdkInt = Build.VERSION.SDK_INT;
            LocalePref localePref = LocaleKt.localePref();
            KProperty property0 = localeProperties[0];
            String model = Build.MODEL;
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String packageName = packageInfo.packageName;
            // A fixed package name is used when the package info reports none.
            if (packageName == null) {
                packageName = "taxi.tap30.passenger.play";
            }
            // Boolean flags are encoded as 1 or 0 to keep the field numeric.
            int inBackground = PassengerApplicationCore.Companion.isInBackground() ? 1 : 0;
            DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
            int rooted = deviceInfo.isRooted() ? 1 : 0;
            String mmcmnc = deviceInfo.getMMCMNC(context);
            // The table maps the enum ordinal to a case number. A constant with no table entry
            // maps to 0, falls to default and throws.
            switch (NetworkTypeMappings.$EnumSwitchMapping$0[deviceInfo.getNetworkType(context).ordinal()]) {
                case 1:
                    networkTypeName = "CELLULAR";
                    break;
                case 2:
                    networkTypeName = "WIFI";
                    break;
                case 3:
                    // Unknown network becomes an empty field, not a missing one, so the positions
                    // of later fields do not shift.
                    networkTypeName = "";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch (NetworkTypeMappings.$EnumSwitchMapping$1[deviceInfo.getTelephonyType(context).ordinal()]) {
                case 1:
                    telephonyTypeName = "2G";
                    break;
                case 2:
                    telephonyTypeName = "3G";
                    break;
                case 3:
                    telephonyTypeName = "4G";
                    break;
                case 4:
                    // Same empty-field rule for an unknown cellular generation.
                    telephonyTypeName = "";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String googleAdId = deviceInfoRepository.getGoogleAdId();
            String sessionId = Metrix.getSessionId();
            Intrinsics.checkNotNullExpressionValue(sessionId, "Metrix.getSessionId()");
            // Eighteen pipes give nineteen fields. For example, with unknown network and telephony
            // the header contains two adjacent empty fields between the carrier code and the ad
            // ID.
            return "v3.0|passenger|ANDROID|" + versionName + "|" + versionCode + "|" + sdkInt + "|" + localePref.getValue(null, property0) + "|" + model + "|" + androidId + "|" + packageName + "|" + inBackground + "|" + rooted + "|myket|" + mmcmnc + "|" + networkTypeName + "|" + telephonyTypeName + "|" + googleAdId + "|" + sessionId + "|" + metrixDataStore.getUserId();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions such as a missing package unchanged, without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
