/*
 * The empty Optional; typed Nothing, so it fits any Optional<T>.
 */
package taxi.tap30.passenger.domain.entity

object None : Optional<Nothing>()
