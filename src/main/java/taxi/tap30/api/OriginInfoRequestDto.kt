/*
 * Request body that sends a single location, as coordinates, under the key location.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class OriginInfoRequestDto(@SerializedName("location")
                                val location: CoordinatesDto)
