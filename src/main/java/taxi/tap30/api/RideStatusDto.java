/*
 * Seven ride states exchanged as JSON strings; each constant's @SerializedName pins its wire
 * value, so renaming a constant in Java would not change what Gson writes or accepts.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum RideStatusDto {

    @SerializedName("FINDING_DRIVER")
    FINDING_DRIVER,

    @SerializedName("DRIVER_ASSIGNED")
    DRIVER_ASSIGNED,

    @SerializedName("DRIVER_ARRIVED")
    DRIVER_ARRIVED,

    @SerializedName("ON_BOARD")
    ON_BOARD,

    @SerializedName("FINISHED")
    FINISHED,

    @SerializedName("DRIVER_NOT_FOUND")
    DRIVER_NOT_FOUND,

    @SerializedName("CANCELED")
    CANCELED,
}
