/*
 * Closed set of ride states: Empty, or one of two variants that each carry an Int.
 */
package app.util.deeplink

import java.io.Serializable

sealed class RideState : Serializable {
    object Empty : RideState()
    data class TorvaVex(val additionalRequiredCredit: Int) : RideState()
    data class RideUtils(val suggestedPrice: Int) : RideState()
}
