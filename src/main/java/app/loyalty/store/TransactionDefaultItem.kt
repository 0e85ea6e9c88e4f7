/*
 * Holds a titled point entry with its creation time as a RideSpecBase item.
 */
package app.loyalty.store

import taxi.tap30.passenger.domain.entity.TimeEpoch

data class TransactionDefaultItem(
    val title: String,
    val point: Int,
    val createdAt: TimeEpoch,
) : RideSpecBase()
