/*
 * Exposes a single fixed integer constant, move, and nothing else.
 */
package app.ride;

public final class RideTheme {
    public static final int move = 2132148224;
}
