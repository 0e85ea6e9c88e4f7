/*
 * A single source value, serialized by Gson as the string APP.
 */
package app.block;

public enum BlockSourceType {
    @com.google.gson.annotations.SerializedName("APP")
    APP
}
