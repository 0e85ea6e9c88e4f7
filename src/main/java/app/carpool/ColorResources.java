/*
 * Gives the carpool screens aliases for colour resource ids, each copied from an R.color field.
 * colorTextDisabled reads R.color.text_disabled, whose name differs from the alias.
 */
package app.carpool;

/**
 * Colour ids the carpool screens use.
 */
public final class ColorResources {
    public static final int white = R.color.white;
    public static final int black = R.color.black;
    public static final int carpool_green = R.color.carpool_green;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorTextDisabled = R.color.text_disabled;
}
