/*
 * Turns incoming URIs into an IntentTrip with an optional origin and a destination. getLocation
 * chooses a parser from the scheme and the lowercased host. The app's own "ride" links and
 * maps.google.com web links read the "saddr" and "daddr" query parameters. "geo" URIs read a
 * "q=lat,lng" query instead. Any parsing failure, including a missing parameter or a non-numeric
 * part, ends as null rather than as an exception.
 */
package app.util

import android.net.Uri
import taxi.tap30.passenger.domain.entity.Coordinates
import java.util.Locale

private typealias Coordinate<T, R> = Pair<T, R>

private fun Coordinate<String, String>.toCoordinates(): Coordinates {
    return Coordinates(
        latitude = first.toDouble(),
        longitude = second.toDouble()
    )
}

private fun parseGeoUri(uri: Uri): IntentTrip? {
    val location =
        uri.query?.let { runCatching { parseLocationQuery(it) }.getOrNull() }
    val coordinates = location?.toCoordinates()
    // A geo URI yields only a destination, and the origin stays null.
    return coordinates?.let { IntentTrip(origin = null, destination = it) }
}

// Reads the origin from "saddr" (optional) and the destination from "daddr", both as "lat,lng".
private fun parseDirections(
    uri: Uri
): IntentTrip {
    val origin = uri.getQueryParameter("saddr")?.split(",")?.let {
        Coordinate(it[0], it[1]).toCoordinates()
    }
    // A missing "daddr", or a value with no comma, throws here. getLocation's runCatching turns
    // that into null.
    val destination = uri.getQueryParameter("daddr")!!.split(",").let {
        Coordinate(it[0], it[1]).toCoordinates()
    }
    return IntentTrip(
        origin = origin,
        destination = destination
    )
}

// Extracts latitude and longitude from a query of the form "q=lat,lng".
private fun parseLocationQuery(query: String): Coordinate<String, String>? {
    // Each number is digits with an optional fractional part. Group 0 is the whole match and
    // groups 2 and 4 are the fractions, so the destructuring takes groups 1 and 3. For
    // "q=35.7,51.4" this yields ("35.7", "51.4").
    val (_, latitude, _, longitude) = ".*q=(\\d+(\\.\\d+)?),(\\d+(\\.\\d+)?).*"
        .toRegex()
        .matchEntire(query)?.groups?.toList() ?: return null
    return Coordinate(latitude!!.value, longitude!!.value)
}

fun getFarsiMapLocation(uri: Uri): IntentTrip {
    return parseDirections(uri)
}

fun getFourSquareLocation(uri: Uri): IntentTrip {
    return parseDirections(uri)
}

/**
 * Returns location if successfully parsed.
 */
fun Uri.getLocation(): IntentTrip? {
    // A URI without a scheme returns null at once.
    return when (scheme ?: return null) {
        "tap30" -> when (host?.lowercase(Locale.getDefault())) {
            "ride" -> runCatching { getFarsiMapLocation(this) }.getOrNull()
            else -> null
        }

        "http", "https" -> when (host?.lowercase(Locale.getDefault())) {
            "maps.google.com" -> runCatching { getFourSquareLocation(this) }.getOrNull()
            else -> null
        }

        "geo" -> parseGeoUri(this)
        else -> null
    }
}
