/*
 * Tip submission failure as a Throwable, where a non-null error code marks an input error.
 */
package app.ride.tip

import taxi.tap30.passenger.feature.ride.tip.TipErrorCode

data class SubmitTipError(val errorCode: TipErrorCode?, override val message: String?) :
    Throwable(message) {
    fun isInputError() = errorCode != null
}
