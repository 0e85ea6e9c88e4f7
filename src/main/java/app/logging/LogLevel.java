/*
 * Log levels whose @Json names let Moshi read and write them as lowercase strings, such as "warn".
 */
package app.logging;

import com.squareup.moshi.Json;

public enum LogLevel {
    @Json(name = "trace")
    TRACE,

    @Json(name = "debug")
    DEBUG,

    @Json(name = "info")
    INFO,

    @Json(name = "warn")
    WARN,

    @Json(name = "error")
    ERROR,

    @Json(name = "wtf")
    WTF
}
