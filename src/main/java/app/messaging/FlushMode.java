/*
 * Flush modes, written to JSON as "whenever", "buffer" or "immediate".
 */
package app.messaging;

import com.squareup.moshi.Json;

public enum FlushMode {
    @Json(name = "whenever")
    WHENEVER,
    @Json(name = "buffer")
    BUFFER,
    @Json(name = "immediate")
    IMMEDIATE
}
