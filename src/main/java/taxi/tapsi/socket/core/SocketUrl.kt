/*
 * Wraps a socket URL string in its own type.
 */
package taxi.tapsi.socket.core

import androidx.annotation.Keep

@Keep
data class SocketUrl(val url: String)
