/*
 * Three favorite kinds: home, work and regular, with no extra state.
 */
package app.favorite;

public enum FavoriteKind {
    ADD_HOME,
    ADD_WORK,
    REGULAR
}
