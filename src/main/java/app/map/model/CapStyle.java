package app.map.model;

/**
 * Represents cap style of {@link Polyline}.
 *
 * @see Polyline
 */
public enum CapStyle {
    /**
     * Used for both the start cap and the end cap of a Polyline.
     */
    BUTT,
    ROUND,
    SQUARE
}
