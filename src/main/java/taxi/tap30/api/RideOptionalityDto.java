/*
 * Three levels of optionality, each sent and read by Gson as its own name.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum RideOptionalityDto {

    @SerializedName("REQUIRED")
    REQUIRED,

    @SerializedName("OPTIONAL")
    OPTIONAL,

    @SerializedName("NOT_REQUIRED")
    NOT_REQUIRED
}
