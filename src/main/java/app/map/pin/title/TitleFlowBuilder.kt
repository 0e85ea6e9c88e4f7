package app.map.pin.title

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Builds a flow of string titles from various sources
 *
 * The combined flow emits the first non-null title of the given flows.
 */
class TitleFlowBuilder {

    fun generateTitleFlow(
        vararg flows: Flow<String?>
    ): Flow<String?> {
        // Emits only once every flow has emitted, gives null when all are null, and drops repeated
        // titles.
        return combine(*flows) { values -> values.firstOrNull { it != null } }.distinctUntilChanged()
    }
}
