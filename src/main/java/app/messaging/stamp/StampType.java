/*
 * Stamp categories, each with a short name returned by getStampName; for example,
 * SYSTEM_ATTRIBUTES_STAMP gives "systemAttr". The constants have no @Json names, so Moshi's
 * default enum encoding would write the constant names, not these short names.
 */
package app.messaging.stamp;

public enum StampType {
    ACQUISITION_INFO_STAMP("acquisition"),
    APP_INFO_STAMP("app"),
    REFERRER_INFO_STAMP("referrer"),
    LOCATION_INFO_STAMP("location"),
    CONNECTION_INFO_STAMP("connection"),
    DEVICE_INFO_STAMP("device"),
    SIM_INFO_STAMP("sim"),
    USER_INFO_STAMP("user"),
    SYSTEM_ATTRIBUTES_STAMP("systemAttr"),
    USER_GLOBAL_ATTRIBUTES_STAMP("userAttr");

    private final String stampName;

    StampType(String stampName) {
        this.stampName = stampName;
    }

    public final String getStampName() {
        return this.stampName;
    }
}
