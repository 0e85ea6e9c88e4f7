/*
 * Optional subtype that holds a non-null value; out T lets Data<Sub> act as Optional<Super>.
 */
package taxi.tap30.passenger.domain.entity

data class Data<out T : Any>(val value: T) : Optional<T>()
