/*
 * Reads the Play Store install referrer and records it, retrying a limited number of times on
 * failure. requestReferrer opens an InstallReferrerClient connection. When setup finishes, an OK
 * result leads to ReferrerCapturedAction and an unsupported feature leads to
 * ReferrerUnavailableAction. An unavailable service, a RemoteException or a disconnect leads to
 * retryCapture, which triggers ReferrerCaptureFailedAction; that action may schedule
 * ReferrerRetryAction to raise retryCount and call requestReferrer again. The captured flag and
 * the referrer data persist through two Preference fields keyed by PROPERTIES.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import app.core.SdkStateRelays;
import app.core.ServerTimeManager;
import app.log.Log2;
import app.session.lifecycle.SessionStorage;
import app.utils.KeyValueStorage;
import app.utils.Preference;
import app.util.Time;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import ir.metrix.ReferrerData;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ReferrerManager {
    /**
     * A fixed wait between referrer attempts, with no growth as in the attribution retries.
     */
    public static final Time RETRY_DELAY = CoreUtils.seconds(3L);
    public final Context context;
    public final SdkStateRelays sdkCore;
    public final ServerTimeManager timeConverter;
    public final DeeplinkHandler referrerStore;
    public final Preference referrerCaptured;
    public final Preference referrerData;
    /**
     * Number of retries started so far; ReferrerCaptureFailedAction compares it against 2.
     */
    public int retryCount;
    public static final KProperty[] PROPERTIES;

    public ReferrerManager(final Context context,
                           final SdkStateRelays sdkCore,
                           final ServerTimeManager serverTimeManager,
                           final SessionStorage sessionStorage, DeeplinkHandler deeplinkHandler, KeyValueStorage storage) {
        this.context = context;
        this.sdkCore = sdkCore;
        this.timeConverter = serverTimeManager;
        this.referrerStore = deeplinkHandler;
        // Persisted across launches. The flag turns true after either a stored capture or a
        // FEATURE_NOT_SUPPORTED result, so a true flag does not by itself mean data is present.
        this.referrerCaptured = storage.storedBoolean("referrer_captured", false);
        // 14 is the default-arguments mask: only the first argument is given
        this.referrerData = storage.storedObject("referrer_data", new ReferrerData(false, null, null, null, 14), ReferrerData.class);
    }

    public final void requestReferrer() {
        Log2.logger.debug("Referrer", "Performing referrer data request");
        // A new client is built for each attempt and closed after setup finishes, so retries never
        // reuse a connection.
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                // A disconnect goes through the same bounded retry path as a failed setup.
                retryCapture(ReferrerManager.this);
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                ReferrerDetails referrerDetails = null;
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            // If this throws, a retry is triggered and referrerDetails stays null,
                            // so no captured action follows.
                            referrerDetails = client.getInstallReferrer();
                        } catch (RemoteException exception) {
                            retryCapture(ReferrerManager.this);
                        }
                        if (referrerDetails != null) {
                            CoreUtils.triggerAction(new ReferrerCapturedAction(ReferrerManager.this,
                                    referrerDetails));
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        CoreUtils.triggerAction(new ReferrerUnavailableAction(ReferrerManager.this));
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        retryCapture(ReferrerManager.this);
                        break;
                }
                // Reached for every response code. Codes with no case above take no further
                // action.
                client.endConnection();
            }
        });
    }

    static {
        // Index 0 pairs with referrerCaptured and index 1 with referrerData, and the action
        // classes use these indexes directly.
        PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ReferrerManager.class), "referrerRetrieved",
                "getReferrerRetrieved()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ReferrerManager.class), "referrerData",
                "getReferrerData()Lir/metrix/ReferrerData;"))};
    }

    public static void retryCapture(final ReferrerManager referrerManager) {
        CoreUtils.triggerAction(new ReferrerCaptureFailedAction(referrerManager));
    }
}
