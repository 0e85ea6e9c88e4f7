/*
 * Lists the two states a connection can be in: connected or disconnected.
 */
package app.home.viewmodel;

public enum ConnectionState {
    CONNECTED,
    DISCONNECT
}
