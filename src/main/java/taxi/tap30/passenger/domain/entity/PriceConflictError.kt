/*
 * Pairs an error code and message with price details; unlike PriceChangeError, it is not a
 * Throwable.
 */
package taxi.tap30.passenger.domain.entity

data class PriceConflictError(
    val code: String,
    val message: String,
    val payload: PriceConflictErrorPayload
)
