/*
 * Wraps one SmartLocationDto under the JSON key "smartLocation" for a request body.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AddSmartLocationRequestDto(@SerializedName("smartLocation") val smartLocation: SmartLocationDto)
