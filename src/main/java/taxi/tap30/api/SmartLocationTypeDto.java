/*
 * Three smart-location kinds, each exchanged with Gson as the string of its own name.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum SmartLocationTypeDto {

    @SerializedName("SUGGESTION")
    SUGGESTION,

    @SerializedName("FAVORITE")
    FAVORITE,

    @SerializedName("DESTINATION")
    DESTINATION
}
