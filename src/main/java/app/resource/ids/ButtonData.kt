/*
 * A closed set of button states that UI code can match exhaustively.
 */
package app.resource.ids

/**
 * Button data for different UIs
 */
sealed class ButtonData {

    data class TorvaVexSubmitButtonData(val title: String, val isLoading: Boolean = false, val isEnabled: Boolean = true) : ButtonData()

    /**
     * The click lambda takes part in equality, so instances usually match only when they share
     * that same function.
     */
    data class CarpoolNoCapButtonData(val isEnabled: Boolean, val click: () -> Unit) : ButtonData()
}
