/*
 * Three feedback answers that Gson reads and writes as their exact names.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum SmartLocationFeedbackTypeDto {

    @SerializedName("NEVER")
    NEVER,
    @SerializedName("LATER")
    LATER,
    @SerializedName("YES")
    YES
}
