/*
 * Models hints as a sealed family in which every subclass carries a key. Only WelcomeHint and
 * Tutorial add a payload: a list of welcome screens or a TutorialPayload. The string constants are
 * key names kept beside the types.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem

/**
 * The base field is transient, so Gson serializes only each subclass's own "key" field and never
 * sees two fields sharing that JSON name.
 */
sealed class Hint(@Transient open val key: HintKey) {
    companion object {
        const val WelcomeKey = "TorvaVexWelcome"
        const val GuideKey = "TorvaVexGuide"
        const val poiTutorialKey = "poiTutorial"
        const val inRideTipTutorialKey = "inRideTipTutorial"
        const val endRideTipTutorialKey = "endRideTipTutorial"
    }

    data class WelcomeHint(
        @SerializedName("key") override val key: HintKey,
        @SerializedName("payload") val payload: Payload
    ) : Hint(key) {
        data class Payload(@SerializedName("screens") val welcomeScreens: List<TorvaVexWelcomeItem>)
    }

    data class GuideHint(@SerializedName("key") override val key: HintKey) : Hint(key)

    data class GeneralHint(@SerializedName("key") override val key: HintKey) : Hint(key)

    data class Tutorial(
        @SerializedName("key") override val key: HintKey,
        @SerializedName("payload") val payload: TutorialPayload
    ) : Hint(key)
}
