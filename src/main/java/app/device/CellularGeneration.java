/*
 * Enumerates cellular generations 2G, 3G and 4G plus an unknown value.
 */
package app.device;

public enum CellularGeneration {
    TYPE_2G,
    TYPE_3G,
    TYPE_4G,
    TYPE_UNKNOWN;

}
