/*
 * Names the two screens in a selection: destination and origin.
 */
package app.home.viewmodel;

public enum SelectionScreen {
    SelectDestinationScreen,
    SelectOriginScreen
}
