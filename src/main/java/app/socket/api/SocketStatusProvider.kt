/*
 * Exposes socket connection status as a flow from a suspending call.
 */
package app.socket.api

import kotlinx.coroutines.flow.Flow
import taxi.tapsi.socket.core.SocketConnectionStatus

interface SocketStatusProvider {
    suspend fun socketStatusStream(): Flow<SocketConnectionStatus>
}
