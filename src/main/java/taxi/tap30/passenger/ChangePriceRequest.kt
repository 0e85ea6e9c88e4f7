package taxi.tap30.passenger

import androidx.annotation.Keep

/** The request key a screen's result is sent under. */
@Keep
object ChangePriceRequest
