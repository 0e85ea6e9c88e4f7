/*
 * Pairs a User with a TacInfo that may be null.
 */
package taxi.tap30.passenger.domain.entity

data class UserTacInfo(val user: User, val tacInfo: TacInfo?)
