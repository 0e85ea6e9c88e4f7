/*
 * Pairs a Long price with an Int count; the data class compares by value.
 */
package app.carpool

data class CarpoolServiceInfo(val price: Long, val count: Int)
