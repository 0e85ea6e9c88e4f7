package app.adventure.navigation

import taxi.tap30.passenger.feature.promotion.reward.redeem.VoucherErrorCode

/**
 * Extends Throwable so it can travel failure paths; message also backs the Throwable message.
 */
data class VoucherError(
    val errorCode: VoucherErrorCode?,
    override val message: String?,
) : Throwable(message){

    // Only errors that carry an error code refer to the user's input
    val isInputError
        get () = errorCode != null

}
