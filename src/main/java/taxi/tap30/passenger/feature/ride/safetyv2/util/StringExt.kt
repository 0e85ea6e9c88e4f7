/*
 * Drops every whitespace character, e.g. "a b\tc" becomes "abc".
 */
package taxi.tap30.passenger.feature.ride.safetyv2.util

fun String.removeSpace(): String = filterNot { it.isWhitespace() }
