/*
 * Response with three hint lists: guide, welcome and tutorials. Each list is nullable, so callers
 * must handle a missing list separately from an empty one.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetHintsDto(
    @SerializedName("torvaVexGuide")
    val guide: List<Hint.GuideHint>?,
    @SerializedName("torvaVexWelcome")
    val welcome: List<Hint.WelcomeHint>?,
    @SerializedName("tutorials")
    val tutorials: List<Hint.Tutorial>?
)
