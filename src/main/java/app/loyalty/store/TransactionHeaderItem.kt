/*
 * Holds a title and a TierType as a RideSpecBase item.
 */
package app.loyalty.store

import taxi.tap30.passenger.datastore.TierType

data class TransactionHeaderItem(val title: String, val tierType: TierType) : RideSpecBase()
