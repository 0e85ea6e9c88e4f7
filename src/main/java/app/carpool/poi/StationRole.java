/*
 * Lists the two roles a carpool station can play: origin or destination.
 */
package app.carpool.poi;

public enum StationRole {
    ORIGIN,
    DESTINATION
}
