/*
 * Carries a list of string keys, serialized by Gson under keys.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ViewHintsRequest(
    @SerializedName("keys")
    val keys: List<String>
)
