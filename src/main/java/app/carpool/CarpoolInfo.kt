/*
 * Bundles a carpool's id with its max, count, price and server timestamp values.
 */
package app.carpool

data class CarpoolInfo(
   val max: Int,
   val count: Int,
   val carpoolId: String,
   val price: Int,
   val serverTimeStamp: Long
)
