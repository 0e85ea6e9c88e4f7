/*
 * Publishes a Failure state carrying the error and a title parsed from it.
 */
package app.torvavex

import app.common.resource.Failure

internal fun TorvaVexViewModel.emitErrorStateAction(error: Throwable) {
    torvaVexState.value = Failure(
        throwable = error,
        title = errorParser.parse(throwable = error)
    )
}
