/*
 * Two service provider values that Gson maps to strings equal to their names.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum ServiceProviderDto {

    @SerializedName("SHATEL")
    SHATEL,

    @SerializedName("BITEL")
    BITEL
}
