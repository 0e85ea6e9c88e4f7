/*
 * Marks a station as the origin or destination of a route, or marks no endpoint.
 */
package app.carpool.ticket

import app.carpool.Station

sealed class RouteEndpoint {
    data class Origin(val station: Station) : RouteEndpoint()
    data class Destination(val station: Station) : RouteEndpoint()
    object Unspecified : RouteEndpoint()
}
