/*
 * Holds an on/off flag and a string naming the presentation type.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class TorvaVexConfigDto(@SerializedName("enable") val enable: Boolean,
                                @SerializedName("torvaVexPresentationType") val torvaVexPresentationType: String)
