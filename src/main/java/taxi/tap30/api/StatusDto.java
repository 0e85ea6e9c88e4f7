/*
 * Five status values exchanged as JSON; each @SerializedName fixes the wire string to the
 * constant's name, so a rename in Java keeps the JSON unchanged.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum StatusDto {

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("NEW")
    NEW,

    @SerializedName("PENDING")
    PENDING,
    @SerializedName("REOPENED")
    REOPENED,
    @SerializedName("CLOSED")
    CLOSED
}
