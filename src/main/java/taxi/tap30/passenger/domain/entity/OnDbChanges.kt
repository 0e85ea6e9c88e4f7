/*
 * Wraps one ADD, UPDATE or DELETE operation as an event value.
 */
package taxi.tap30.passenger.domain.entity

data class OnDbChanges(val operation: Operation)

enum class Operation { ADD, UPDATE, DELETE }
