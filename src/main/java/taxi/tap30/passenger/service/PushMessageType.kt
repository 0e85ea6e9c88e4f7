/*
 * The five push message kinds, as enum constants.
 */
package taxi.tap30.passenger.service

enum class PushMessageType { IN_RIDE_NOTIFICATION, PRICE_DROP, RIDE_SUGGESTION, POP_UP, LINK }
