/*
 * Holds the single redirect link string; @Keep stops shrinkers removing or renaming it.
 */
package taxi.tap30.passenger.feature.block

import androidx.annotation.Keep

@Keep
data class BlockPayment(
    val redirectLink: String
)
