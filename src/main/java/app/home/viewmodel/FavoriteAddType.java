/*
 * Names the three ways a favorite location can be added: home, work or regular.
 */
package app.home.viewmodel;

public enum FavoriteAddType {
    ADD_HOME,
    ADD_WORK,
    REGULAR
}
