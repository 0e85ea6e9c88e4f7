/*
 * Serializable line with a name plus nodes and path codes keyed by string.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LineNto(
    val name: String,
    val nodes: Map<String, NodeNto>,
    val paths: Map<String, PathCodeNto>
) : Serializable
