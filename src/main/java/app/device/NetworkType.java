/*
 * Enumerates connection kinds: cellular, Wi-Fi, or unknown.
 */
package app.device;

public enum NetworkType {
    CELLULAR,
    WIFI,
    UNKNOWN;

}
