/*
 * Holds a list of welcome items, each with a title, description and image URL.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TorvaVexWelcomeItemNto(
    val items: List<Item>
) : Serializable {
    data class Item(
        val title: String,
        val description: String,
        val imageUrl: String
    ) : Serializable
}
