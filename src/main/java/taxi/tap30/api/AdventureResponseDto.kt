/*
 * Unwraps the JSON "adventures" array into a list of AdventureDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AdventureResponseDto(@SerializedName("adventures") val adventures: List<AdventureDto>)
