/*
 * Event kinds whose toString returns the same text as their @Json name. This keeps the labels
 * MoshiProvider registers in step with Moshi's enum encoding; for example, CUSTOM becomes
 * "custom".
 */
package app.messaging;

import com.squareup.moshi.Json;

public enum EventType {

    @Json(name = "sessionStart")
    SESSION_START("sessionStart"),

    @Json(name = "sessionStop")
    SESSION_STOP("sessionStop"),

    @Json(name = "custom")
    CUSTOM("custom"),

    @Json(name = "revenue")
    REVENUE("revenue"),

    @Json(name = "metrixMessage")
    METRIX_MESSAGE("metrixMessage");

    private final String presentName;

    EventType(String presentName) {
        this.presentName = presentName;
    }

    @Override
    public String toString() {
        return presentName;
    }
}
