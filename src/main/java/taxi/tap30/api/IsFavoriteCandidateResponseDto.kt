/*
 * Gson-mapped reply with a single flag, read from the JSON key isFavoriteCandidate.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class IsFavoriteCandidateResponseDto(
        @SerializedName("isFavoriteCandidate") val isFavoriteCandidate: Boolean
)
