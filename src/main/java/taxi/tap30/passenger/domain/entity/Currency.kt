/*
 * Wraps currency text and is Serializable, so it can pass through Java serialization.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

data class Currency(val text: String) : Serializable
