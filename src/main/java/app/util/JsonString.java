/*
 * A boxed wrapper around a JSON string. The static _impl methods work on the raw String, and the
 * instance methods delegate to them with the held json, so the boxed and raw forms print, hash and
 * compare alike.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class JsonString {
    public final String json;

    public JsonString(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    public final String getJson() {
        return this.json;
    }

    /**
     * box_impl wraps a raw string, while constructor_impl only null-checks its argument and
     * returns it unchanged.
     */
    public static final JsonString box_impl(String v) {
        return new JsonString(v);
    }

    public static String constructor_impl(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        return json;
    }

    @Override
    public String toString() {
        return toString_impl(this.json);
    }

    public static String toString_impl(String json) {
        return "JsonString(json=" + json + ")";
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.json);
    }

    public static int hashCode_impl(String json) {
        // The hash is the raw string's own hash, so a JsonString hashes the same as its json text.
        return json == null ? 0 : json.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.json, other);
    }

    public static boolean equals_impl(String json, Object other) {
        boolean result;
        // Only another JsonString with equal json is equal; a plain String with the same text is
        // not.
        if (other instanceof JsonString) {
            JsonString otherJson = (JsonString)other;
            result = equals_impl0(json, otherJson.unbox_impl());
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public final String unbox_impl() {
        return this.json;
    }
}
