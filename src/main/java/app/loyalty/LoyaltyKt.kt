@file:JvmName("LoyaltyKt")

package app.loyalty

import android.content.Context
import app.common.base.toLocalDate
import app.loyalty.model.LoyaltyHomeSignupError
import app.loyalty.model.Point
import app.loyalty.store.DateFormatKt
import app.loyalty.model.LoyaltyStatus
import com.google.gson.Gson
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import taxi.tap30.api.NetworkError
import taxi.tap30.api.NetworkErrorDto
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.TierType

/**
 * Each when is used as a value, so adding a TierType entry fails compilation until every mapping
 * here is extended.
 */
fun TierType.getActiveImage() = when (this) {
    TierType.MOON -> R.drawable.moon_select
    TierType.SUN -> R.drawable.sun_select
    TierType.EARTH -> R.drawable.earth_select
    TierType.GALAXY -> R.drawable.galaxy_select
}

fun TierType.getLevelImage() = when (this) {
    TierType.MOON -> R.drawable.moon_level
    TierType.SUN -> R.drawable.sun_level
    TierType.EARTH -> R.drawable.earth_level
    TierType.GALAXY -> R.drawable.galaxy_level
}

fun TierType.getImage() = when (this) {
    TierType.MOON -> R.drawable.moon
    TierType.SUN -> R.drawable.sun
    TierType.EARTH -> R.drawable.earth
    TierType.GALAXY -> R.drawable.galaxy
}

fun TierType.getBackgroundImage() = when (this) {
    TierType.MOON -> R.drawable.moon_background
    TierType.SUN -> R.drawable.sun_background
    TierType.EARTH -> R.drawable.earth_background
    TierType.GALAXY -> R.drawable.galaxy_background
}

fun TierType.getName() = when (this) {
    TierType.MOON -> R.string.moon
    TierType.SUN -> R.string.sun
    TierType.EARTH -> R.string.earth
    TierType.GALAXY -> R.string.galaxy
}

/**
 * This method will try to detect a Not Signed Up in Loyalty error or will throw otherwise.
 */
fun HttpException.getAsLoyaltyErrorOrThrow(gson: Gson): NetworkError {
    // The lambda's return exits this function with the parsed error, for any error code; the
    // rebuilt exception is thrown only when the response has no error body.
    throw consumeAsLoyaltyError(gson) { _, networkError ->
        return networkError
    }
}

/**
 * This method will try to detect a Not Signed Up in Loyalty error.
 * It forwards handled errors to the passed receiver and returns a new HttpException
 * with the same code and error body.
 */
@Throws(IOException::class)
inline fun HttpException.consumeAsLoyaltyError(
    gson: Gson,
    closure: (body: ResponseBody, error: NetworkError) -> Unit
): HttpException {
    val errorBody = response()?.errorBody()
    var rebuiltBody = errorBody
    errorBody?.let { body ->
        body.string()?.let { errorBodyString ->
            rebuiltBody = ResponseBody.create(body.contentType(), errorBodyString)
            val networkError = convertToNetworkError(gson, errorBodyString)
            closure(body, networkError)
        }
    }
    // Retrofit's Response.error rejects codes below 400; reusing this exception's own code keeps
    // that satisfied.
    return HttpException(Response.error<Any>(code(), rebuiltBody))
}

/**
 * Parses the "data" object of an error body; falls back to an unknown error type when parsing fails.
 */
fun convertToNetworkError(gson: Gson, errorString: String): NetworkError = try {
    // The body must be shaped as {"data": {...}}; a missing "data" object throws a JSONException,
    // which the catch below turns into an unknown error.
    val errorDto = gson.fromJson(
        JSONObject(errorString).getJSONObject("data").toString(),
        NetworkErrorDto::class.java
    )
    // Only the not-signed-up code has its payload parsed; other codes keep just code and message
    // and drop the payload.
    if (errorDto.code == LoyaltyStatus.NOT_SIGNED_UP_IN_LOYALTY.id) {
        val signupErrorPayload: LoyaltyHomeSignupErrorPayload =
            gson.fromJson(errorDto.payload, LoyaltyHomeSignupErrorPayload::class.java)
        LoyaltyHomeSignupError(signupErrorPayload, errorDto.message)
    } else {
        NetworkError(errorDto.code, errorDto.message)
    }
} catch (e: Throwable) {
    // Every Throwable is caught, including a malformed payload, so callers always get a
    // NetworkError and never a parse exception.
    e.printStackTrace()
    NetworkError.UnknownNetworkErrorType(e)
}

fun Point.expirationDateText(context: Context): String = DateFormatKt.toDayMonthYearFormat(expirationDate.toLocalDate(), context)
