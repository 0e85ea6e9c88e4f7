/*
 * Four directions, used by TooltipOptionsBuilder as a tooltip's direction, with TOP as the
 * default.
 */
package app.tooltip;

public enum Direction {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
