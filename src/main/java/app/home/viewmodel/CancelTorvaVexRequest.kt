/*
 * Request body pairing a token with the scenario for the cancellation; Gson writes each scenario
 * as its constant name.
 */
package app.home.viewmodel

import com.google.gson.annotations.SerializedName

data class CancelTorvaVexRequest(
    @SerializedName(value = "token")
    val token: String,
    @SerializedName(value = "scenarioType")
    val scenarioType: ScenarioType
) {
    enum class ScenarioType {
        @SerializedName("CANCEL")
        CANCEL,

        @SerializedName("BACKGROUND")
        BACKGROUND,

        @SerializedName("CLOSED")
        CLOSED
    }
}
