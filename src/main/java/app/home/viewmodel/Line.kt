/*
 * Holds a Gson model of a named line with untyped node and path maps.
 */
package app.home.viewmodel

import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("name")
    val name: String,
    @SerializedName("nodes")
    val nodes: Map<String, Any>,
    @SerializedName("paths")
    val paths: Map<String, Any>
)
