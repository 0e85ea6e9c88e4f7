/*
 * Holds a calendar date as three Ints; nothing here checks their ranges.
 */
package taxi.tap30.passenger.domain.entity

data class Day(val year: Int, val month: Int, val day: Int)
