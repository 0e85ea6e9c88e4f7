/*
 * Currency codes that Moshi writes and reads under the names given in @Json.
 */
package app.messaging;

import com.squareup.moshi.Json;

public enum Currency {

    @Json(name = "IRR")
    IRR,

    @Json(name = "USD")
    USD,

    @Json(name = "EUR")
    EUR
}
