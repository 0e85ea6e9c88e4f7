/*
 * Push event kinds, written to JSON as "fcmToken" or "deepLinkReAttribution".
 */
package app.messaging;

import com.squareup.moshi.Json;

public enum PushEventType {
    @Json(name = "fcmToken")
    FCM_TOKEN,
    @Json(name = "deepLinkReAttribution")
    DEEPLINK_RE_ATTRIBUTION
}
