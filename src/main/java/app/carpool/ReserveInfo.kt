/*
 * Pairs a title and a list heading with the carpools listed under it.
 */
package app.carpool

import taxi.tap30.passenger.feature.carpool.Carpool

data class ReserveInfo(
        val title: String,
        val listTitle: String,
        val carpools: List<Carpool>
)
