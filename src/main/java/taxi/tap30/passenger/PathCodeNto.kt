/*
 * Serializable value holding a title, integer nodes, a color string and an optional color int.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PathCodeNto(
    val color: String,
    val nodes: List<Int>,
    val title: String,
    val colorInt: Int? = null
): Serializable
