/*
 * Wraps a single cancel flag; @Keep keeps shrinking from removing it.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep

@Keep
data class CancelFindingResult(
        val cancel: Boolean
)
