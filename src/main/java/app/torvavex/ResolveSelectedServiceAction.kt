/*
 * Publishes loaded data as Success and reapplies the previously selected service, or else picks
 * the first service.
 */
package app.torvavex

import app.common.resource.Success

internal fun TorvaVexViewModel.resolveSelectedServiceAction(torvaVex: TorvaVexData) {
    torvaVexState.value = Success(data = torvaVex)
    val prevSelectedService = currentState.torvaVexSelectedService
    if (prevSelectedService != null) {
        updateSelectedServiceState(prevSelectedService)
        // If no service in any category matches the previous key, selectedTorvaVexService is not
        // called.
        torvaVex.torvaVex.categories.map { it.services }.flatten().firstOrNull {
            it.key == prevSelectedService.torvaVexServiceKey
        }?.let(::selectedTorvaVexService)
    } else {
        // first() throws when there are no categories or the first category has no services.
        selectedTorvaVexService(torvaVex.torvaVex.categories.first().services.first())
    }
}
