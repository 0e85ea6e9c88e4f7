/*
 * Bundles an error code, optional message and the causing Throwable.
 */
package taxi.tap30.passenger.domain.entity

data class Error(
    val code: String,
    val message: String?,
    val throwable: Throwable
)
