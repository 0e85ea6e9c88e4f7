/*
 * A carpool stop given by its centre coordinates, a radius and a title.
 */
package app.resource.ids

data class CarpoolStation(
    val radius: Long,
    val title: String,
    val latitude: Double,
    val longitude: Double
)
