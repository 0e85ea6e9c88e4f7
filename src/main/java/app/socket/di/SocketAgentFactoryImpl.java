/*
 * Collects app, OS and device details (version, API level, locale, model, Android ID, root and
 * network state, ad ID) and packs them as strings into a new SocketAgent on each createSocketAgent
 * call. Context supplies package and content-resolver data, DeviceInfo supplies the root and
 * network checks, and DeviceInfoRepository supplies the ad ID. Nothing is kept between calls, so
 * each agent reflects the device state at the moment it is built.
 */
package app.socket.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.credit.repository.DeviceInfoRepository;
import app.device.DeviceInfo;
import app.socket.api.SocketAgentFactory;
import app.util.LocaleKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import taxi.tapsi.socket.core.SocketAgent;

public final class SocketAgentFactoryImpl implements SocketAgentFactory {
    /**
     * Source of the package manager, package name and content resolver used on each call.
     */
    @NonNull public final Context context;

    /**
     * Provides the ad ID passed as the last SocketAgent argument.
     */
    @NonNull public final DeviceInfoRepository deviceInfoRepository;

    public SocketAgentFactoryImpl(
            @NonNull final Context context,
            @NonNull final DeviceInfoRepository deviceInfoRepository) {
        super();
        this.context = context;
        this.deviceInfoRepository = deviceInfoRepository;
    }

    @Override
    @NonNull
    public SocketAgent createSocketAgent() throws PackageManager.NameNotFoundException {
        // Flag 0 requests no extra package details; an unknown package name throws
        // NameNotFoundException, which this method declares and passes on to its caller.
        final PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);

        // A null package info or version name falls back to an empty name, and a null package info
        // gives a version code of -1 on the next line.
        @NonNull final String versionName = (packageInfo == null || packageInfo.versionName == null) ? "" : packageInfo.versionName;
        final int versionCode = packageInfo != null ? packageInfo.versionCode : -1;
        final int apiLevel = Build.VERSION.SDK_INT;
        // Reads the locale preference through its property delegate, passing the property
        // reference held in propertyDelegates[0].
        @NonNull final String language = LocaleKt.localePref().getValue(null, propertyDelegates[0]);
        @NonNull final String deviceModel = Build.MODEL;
        @NonNull
        @SuppressLint("HardwareIds")
        final String vendorID = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String packageName = packageInfo.packageName != null ? packageInfo.packageName : "";

        final boolean isRooted = DeviceInfo.INSTANCE.isRooted();
        @NonNull final String networkType;
        // Maps the network type to a label: CELLULAR and WIFI keep their names, UNKNOWN becomes an
        // empty string, and any other constant throws NoWhenBranchMatchedException.
        switch (DeviceInfo.INSTANCE.getNetworkType(this.context)) {
            case CELLULAR:
                networkType = "CELLULAR";
                break;
            case WIFI:
                networkType = "WIFI";
                break;
            case UNKNOWN:
                networkType = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        @NonNull final String cellularGeneration;
        // Same pattern for the cellular generation, e.g. TYPE_4G becomes "4G" and TYPE_UNKNOWN an
        // empty string.
        switch (DeviceInfo.INSTANCE.getTelephonyType(this.context)) {
            case TYPE_2G:
                cellularGeneration = "2G";
                break;
            case TYPE_3G:
                cellularGeneration = "3G";
                break;
            case TYPE_4G:
                cellularGeneration = "4G";
                break;
            case TYPE_UNKNOWN:
                cellularGeneration = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        @NonNull final String googleAdId = this.deviceInfoRepository.getGoogleAdId();

        // Every argument is a String and they are positional, so the compiler cannot catch a
        // swapped pair; keep this order matched to SocketAgent's constructor. Numbers and the root
        // flag are sent as text, e.g. a versionCode of -1 becomes "-1" and an isRooted of false
        // becomes "false".
        return new SocketAgent(
                "2.2",
                "passenger",
                "ANDROID",
                versionName,
                String.valueOf(versionCode),
                String.valueOf(apiLevel),
                language,
                deviceModel,
                vendorID,
                packageName,
                String.valueOf(isRooted),
                networkType,
                cellularGeneration,
                googleAdId
        );
    }

    // Property reference for the delegated "locale" preference read
    @NonNull public static final KProperty[] propertyDelegates = {
            Reflection.property0(new PropertyReference0Impl(SocketAgentFactoryImpl.class, "locale", "<v#0>", 0))};
}
