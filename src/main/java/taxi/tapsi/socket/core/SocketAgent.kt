/*
 * Describes the client app and device for the socket layer; every field is a String, and only
 * googleAdId may be null.
 */
package taxi.tapsi.socket.core

import androidx.annotation.Keep

@Keep
internal data class SocketAgent(
    val agentVersion: String,
    val appName: String,
    val platForm: String,
    val appVersion: String,
    val buildString: String,
    val osVersion: String,
    val locale: String,
    val deviceModel: String,
    val vendorId: String,
    val packageName: String,
    val rooted: String,
    val networkType: String,
    val telephonyType: String,
    val googleAdId: String?
)
