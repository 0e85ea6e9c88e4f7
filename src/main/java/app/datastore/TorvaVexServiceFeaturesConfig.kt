/*
 * Gson-mapped feature settings with single- and multi-destination maps from string keys to
 * FeatureConfig, also reachable through the shorter typealias.
 */
package app.datastore

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.FeatureConfig

data class TorvaVexServiceFeaturesConfig(
    @SerializedName("singleDestination") val singleDestination: Map<String, FeatureConfig>,
    @SerializedName("multiDestination") val multiDestination: Map<String, FeatureConfig>,
)
typealias TorvaVexFeaturesConfig = TorvaVexServiceFeaturesConfig
