// Stand-in for the Matomo Android SDK (not on Maven Central): the tracking parameter names used.
package org.matomo.sdk;

public enum QueryParams {
    EVENT_CATEGORY("e_c"), EVENT_ACTION("e_a"), EVENT_NAME("e_n"), URL_PATH("url"), USER_ID("uid");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
