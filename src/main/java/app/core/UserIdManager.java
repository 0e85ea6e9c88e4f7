/*
 * Keeps the SDK user id in persistent storage and announces changes. updateUserId ignores null and
 * writes the new id. It then pushes true into the state relay and, when the feature flag is on and
 * a listener is set, posts a UserIdNotifier to the main thread. getUserId2 returns the stored id,
 * which is an empty string before any update.
 */
package app.core;

import app.core.ConfigWrapper;
import app.core.SdkStateRelays;
import app.log.Log2;
import app.session.lifecycle.FeatureFlags;
import app.utils.KeyValueStorage;
import app.utils.Preference;

import kotlin.TuplesKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserIdManager {
    public final Preference userIdStorage;
    public final ConfigWrapper clock;
    /**
     * Optional listener; when it is null, updates are still stored and relayed, but no main-thread
     * callback runs.
     */
    public ChatNotificationManager userIdListener;
    public static final KProperty[] PROPERTIES;

    public final String getUserId2() {
        return (String) this.userIdStorage.getValue(this, PROPERTIES[0]);
    }

    public final void updateUserId(final String userId) {
        if (userId != null) {
            Log2.logger.debug("Event", "Updating userId", TuplesKt.to("New id", userId));
            this.userIdStorage.setValue(this, PROPERTIES[0], userId);
            // The relay receives true on every non-null update, even when the new id equals the
            // one already stored.
            this.userIdSubject.stopRelay.accept(true);
            if (FeatureFlags.enabled) {
                ChatNotificationManager userIdListener = this.userIdListener;
                if (userIdListener != null) {
                    CoreUtils.scheduleOnMainThread(new UserIdNotifier(userIdListener, userId));
                }
            }
        }
    }

    static {
        PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(UserIdManager.class), "userId",
                "getUserId()Ljava/lang/String;"))};
    }

    public UserIdManager(final SdkStateRelays userIdSubject,
                         final ConfigWrapper clock,
                         final KeyValueStorage storage) {
        this.userIdSubject = userIdSubject;
        this.clock = clock;
        this.userIdStorage = storage.storedString("metrix_user_id", "");
    }

    /**
     * Declared after the constructor but assigned in it, like the other final fields.
     */
    public final SdkStateRelays userIdSubject;
}
