/*
 * Three referred-user states that Gson reads and writes as their exact names.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum ReferredUserStatusDto
{

    @SerializedName("EXPIRED")
    EXPIRED,

    @SerializedName("FINISHED")
    FINISHED,

    @SerializedName("TODO")
    TODO
}
