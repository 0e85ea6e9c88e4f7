/*
 * Gson maps text and code plus an optional nested confirmationInfo, whose null default applies
 * when Kotlin code calls the constructor.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancellationReasonDto(
        @SerializedName("text")
        val text: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("confirmationInfo")
        val confirmationInfo: CancellationReasonConfirmationInfoDto? = null
)
