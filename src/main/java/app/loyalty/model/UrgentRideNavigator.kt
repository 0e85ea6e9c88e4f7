/*
 * Contract for opening the urgent ride screen on a route for a season and reward, both given as
 * numeric ids.
 */
package app.loyalty.model;

interface UrgentRideNavigator {
    fun openUrgentRide(
        route: ControllerRoute,
        seasonId: Long,
        rewardId: Long
    )
}
