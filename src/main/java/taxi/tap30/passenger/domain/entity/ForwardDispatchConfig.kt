/*
 * Holds the forward dispatch on/off flag and whether its bottom sheet opens automatically.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

@Keep
data class ForwardDispatchConfig(
    val enable: Boolean,
    val bottomSheetAutoOpen: Boolean
)
