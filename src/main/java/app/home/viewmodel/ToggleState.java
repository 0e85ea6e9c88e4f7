package app.home.viewmodel;

/**
 * Names the two positions of a toggle: on and off.
 */
public enum ToggleState {
    ON, OFF
}
