/*
 * Surge-pricing notice: title, description, importance flag, optional info link, dismiss label and
 * optional price change.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SurgePricingInfoNto(
    val title: String,
    val description: String,
    val isImportant: Boolean,
    val infoLink: String?,
    val dismissTitle: String,
    val probablePriceChangeNto: ProbablePriceChangeNto?

) : Serializable
