/*
 * Resets the view model's state to Idle, its starting value.
 */
package app.torvavex

import app.common.resource.Idle

internal inline fun TorvaVexViewModel.emitInitialStateAction() {
    torvaVexState.value = Idle
}
