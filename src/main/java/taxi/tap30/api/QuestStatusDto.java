/*
 * Four quest states that Gson maps to JSON strings spelled like their names.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum QuestStatusDto {

    @SerializedName("TODO")
    TODO,

    @SerializedName("EXPIRED")
    EXPIRED,

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("DONE")
    DONE,
}
