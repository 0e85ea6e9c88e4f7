/*
 * Socket health-check payload carrying a single Long timestamp.
 */
package taxi.tapsi.socket.core

import androidx.annotation.Keep

@Keep
internal data class SocketHeatlhCheckDto(val timestamp: Long)
