/*
 * Two user roles, each serialized by Gson as its exact name.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum RoleDto {

    @SerializedName("PASSENGER")
    PASSENGER,

    @SerializedName("DRIVER")
    DRIVER
}
