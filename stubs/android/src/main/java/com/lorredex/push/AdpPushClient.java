// Stand-in for the Chabok push SDK client (not on Maven Central): only the members the app and the SDK's own classes call.
package com.lorredex.push;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.push.core.AttributeCallback;
import app.push.core.CipherUtil;
import app.push.core.ClientEventSender;
import app.push.core.DeviceTokenCancelListener;
import app.push.core.DeviceTokenListener;
import app.push.core.EventDataManager;
import app.push.core.EventType;
import app.push.core.InstallationHelper;
import app.push.core.Logger;
import app.push.core.NotificationShowTask;
import app.push.core.PublishRetryCallback;
import app.push.core.PushServiceManager;
import app.push.core.SaveInstallationTask;
import com.google.firebase.iid.FirebaseInstanceId;
import de.greenrobot.event.EventBus;

public final class AdpPushClient {
    public static final String TAG = "AdpPushClient";
    private static final AdpPushClient INSTANCE = new AdpPushClient();
    private static final ScheduledExecutorService retries = Executors.newSingleThreadScheduledExecutor();
    public static Context context;
    public static String packageName;
    public static int installationRetries;

    public final EventBus eventBus = EventBus.getDefault();
    public final Object _installationLock = new Object();
    public boolean registering;
    public boolean registeredOnce;
    public boolean isNewInstall;
    public boolean _isLoggedInNow;
    public boolean isLaunched;
    public String userId;
    public String userHash = "";
    public Callback<String> registerCallback;
    public DeeplinkListener onDeeplinkResponseListener;
    public DeferredDataListener deferredDataListener;
    private Class<?> activityClass;
    private boolean background;

    /** Decides whether a deep link that arrives through the SDK is opened. */
    public interface DeeplinkListener {
        boolean launchReceivedDeeplink(Uri uri);
    }

    /** Also told the referral label that came with the install. */
    public interface DeferredDataListener extends DeeplinkListener {
        void onReferralReceived(String label);
    }

    public static AdpPushClient get() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    /** The SDK stays off until init gives it a context. */
    public static boolean isDisabledSdk() {
        return context == null;
    }

    public void init(Context appContext, Class<?> activityClass) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        packageName = context.getPackageName();
        this.activityClass = activityClass;
        isLaunched = true;
        if (context instanceof Application) {
            ForegroundManager foregroundManager = new ForegroundManager();
            foregroundManager.addListener(new AppListener() {
                @Override
                public void onBecameForeground() {
                    background = false;
                    eventBus.post(AppState.FOREGROUND);
                }

                @Override
                public void onBecameBackground() {
                    background = true;
                    eventBus.post(AppState.BACKGROUND);
                }
            });
            ((Application) context).registerActivityLifecycleCallbacks(foregroundManager);
        }
        EventDataManager.getInstance();
        eventBus.post(AppState.INITIALIZED);
    }

    /** Saves this device's installation for the user; on success the realtime service starts. */
    public void register(String userId) {
        if (isDisabledSdk() || registering) return;
        this.userId = userId;
        registering = true;
        _isLoggedInNow = true;
        InstallationHelper.setUserId(context, userId);
        HashMap<String, Object> data = new HashMap<>();
        data.put("installationId", getInstallationId());
        data.put("userId", userId);
        data.put("appVersion", packageName);
        eventBus.post(AppState.REGISTERING);
        new SaveInstallationTask(this, new Installation(getInstallationId()), data, this, registeredOnce).execute();
    }

    /** Tries the registration again after 2, 4, 8 ... up to 64 seconds. */
    public void retryRegistrationBackoff() {
        final String user = userId;
        if (user == null) return;
        long delay = 1L << Math.min(++installationRetries, 6);
        retries.schedule(new Runnable() {
            @Override
            public void run() {
                register(user);
            }
        }, delay, TimeUnit.SECONDS);
    }

    /** Deferred deep links come from the SDK's server, which has no stand-in: nothing is delivered. */
    public void getDeferredDeepLink() {
        Logger.d(TAG, "No deferred deep link source");
    }

    public Map<String, String> beforeSend() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Installation-Id", getInstallationId());
        if (userId != null) headers.put("X-User-Id", userId);
        return headers;
    }

    public Context getApplicationContext() {
        return context;
    }

    public SharedPreferences getSharedPreferences() {
        return InstallationHelper.getSharedPreferences(context);
    }

    /** Made once per install and kept in the SDK's preferences. */
    public synchronized String getInstallationId() {
        if (context == null) return null;
        String id = getSharedPreferences().getString("installationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            isNewInstall = true;
            getSharedPreferences().edit().putString("installationId", id).apply();
        }
        return id;
    }

    /** The broker connection is made only once a broker host is set. */
    public boolean isEnabledRealtime() {
        return getSharedPreferences().getBoolean("enableRealtime", true) && getSharedPreferences().getString("host", null) != null;
    }

    public boolean isFreshStart() {
        return isLaunched;
    }

    public boolean deliveryTopicEnabled() {
        return getSharedPreferences().getBoolean("deliveryTopic", false);
    }

    public void makeSubsDirty() {
        InstallationHelper.setSubscriptionDirty(context, true);
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    /** Shows the message as a notification that opens the app's activity. */
    public void notifyNewMessage(PushMessage message) {
        new NotificationShowTask(this, activityClass, message).execute();
    }

    /** Publishes an event on the broker topic for its type, name and id. */
    public void emit(EventType type, String eventName, String id, JSONObject data, boolean offline, boolean urgent) {
        PushServiceManager.getInstance(context).publishEvent(type, eventName, id, String.valueOf(data), offline, urgent);
    }

    /** Publishes the stored client events now, or once the broker is connected. */
    public void publishClientEvents(String eventId, JSONArray events) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("id", eventId).put("events", events);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (PushServiceManager.getInstance(context).isConnected()) emit(EventType.event, "clientEvent", getInstallationId(), payload, true, false);
        else eventBus.register(new ClientEventSender(this, payload));
    }

    /** Sends the stored client events and reports the publish result to the callback. */
    public void sendEventData(JSONArray events, Callback callback) {
        PushServiceManager manager = PushServiceManager.getInstance(context);
        manager.publishInternal(manager.buildEventTopic("clientEvent", getInstallationId()), events.toString(), false, false, callback);
    }

    /** Opens the protected-apps settings of Huawei phones, so the push service may run in the background. */
    public void huaweiProtectedApps() {
        Intent intent = new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Asks Firebase for the device token; the listeners post the result on the event bus. */
    public void getToken(boolean forceUpdate) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new DeviceTokenListener(this, forceUpdate))
                .addOnCanceledListener(new DeviceTokenCancelListener(this, forceUpdate));
    }

    public boolean hasInstallReferrerData() {
        return getSharedPreferences().contains("CHK_INSTALL_REFERRER");
    }

    public String getInstallReferrer() {
        return CipherUtil.decrypt(context, getSharedPreferences().getString("CHK_INSTALL_REFERRER", null));
    }

    public long getInstallReferrerClickTs() {
        return getSharedPreferences().getLong("CHK_INSTALL_REF_CLICK_TS_L", 0);
    }

    public long getInstallReferrerInstallBeginTs() {
        return getSharedPreferences().getLong("CHK_INSTALL_REF_BEGIN_TS_L", 0);
    }

    /** Opens the link in a single task of the app. */
    public void launchSingleTaskUri(String uri, String title) {
        Logger.d(TAG, title + ": " + uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** The listener gets the SDK's events (push messages, location events) through its onEvent methods. */
    public void addListener(Object listener) {
        if (!eventBus.isRegistered(listener)) eventBus.register(listener);
    }

    public void removeListener(Object listener) {
        eventBus.unregister(listener);
    }

    public void notify(Object event) {
        eventBus.post(event);
    }

    public void publishEvent(String eventName, JSONObject data) {
        emit(EventType.event, eventName, getInstallationId(), data, false, false);
    }

    /** While a registration runs, the event is published once it succeeds. */
    public void publishEvent(String eventName, JSONObject data, Callback callback) {
        if (registering) { registerCallback = new PublishRetryCallback(this, eventName, data, callback); return; }
        PushServiceManager manager = PushServiceManager.getInstance(context);
        manager.publishInternal(manager.buildEventTopic(eventName, getInstallationId()), String.valueOf(data), false, false, callback);
    }

    /** Keeps the attributes, once a running registration has succeeded. */
    public void setUserAttributes(HashMap attributes, Callback callback) {
        if (registering) { registerCallback = new AttributeCallback(this, attributes, callback); return; }
        saveUserAttributes(attributes);
        if (callback != null) callback.onSuccess(attributes);
    }

    public boolean isBackground() {
        return background;
    }

    public int getNotificationIcon() {
        return context.getApplicationInfo().icon;
    }

    public int getNotificationIconSilhouette() {
        return context.getApplicationInfo().icon;
    }

    /** The app sets no notification handler that could veto a notification, so each one is posted. */
    public boolean prepareNotification(ChabokNotification notification, androidx.core.app.NotificationCompat.Builder builder) {
        return true;
    }

    /** Keeps the user's attributes the server answered with. */
    public void saveUserAttributes(HashMap userInfo) {
        if (userInfo != null) getSharedPreferences().edit().putString("userAttributes", new JSONObject(userInfo).toString()).apply();
    }

    /** Adds each number to the stored attribute of that name (a missing one counts as 0). */
    public void incrementUserAttribute(HashMap attributes) {
        try {
            JSONObject stored = new JSONObject(getSharedPreferences().getString("userAttributes", "{}"));
            for (Object key : attributes.keySet()) {
                Object by = attributes.get(key);
                if (by instanceof Number) stored.put(String.valueOf(key), stored.optDouble(String.valueOf(key), 0) + ((Number) by).doubleValue());
            }
            getSharedPreferences().edit().putString("userAttributes", stored.toString()).apply();
        } catch (JSONException e) {
            Logger.e(TAG, "Bad stored attributes", e);
        }
    }

    /** Chabok's own pushes carry its "chabok" marker key in the data map. */
    public boolean isChabokPushNotification(Map<String, String> data) {
        return data != null && data.containsKey("chabok");
    }
}
