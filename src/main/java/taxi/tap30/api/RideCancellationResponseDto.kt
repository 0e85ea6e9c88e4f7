/*
 * Gson-mapped response holding the list of cancellation reasons under the "reasons" key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideCancellationResponseDto(@SerializedName("reasons") val reasons: List<CancellationReasonDto>)
