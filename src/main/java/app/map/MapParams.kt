/*
 * Map setup options, with traffic and the my-location button both off by default.
 */
package app.map

data class MapParams(val trafficEnabled: Boolean = false, val myLocationButtonEnabled: Boolean = false)
