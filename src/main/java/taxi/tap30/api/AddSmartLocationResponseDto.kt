/*
 * Reads the JSON key "smartLocationId" into the property named id.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AddSmartLocationResponseDto(@SerializedName("smartLocationId") val id: Int)
