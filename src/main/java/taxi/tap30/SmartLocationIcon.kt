/*
 * Maps numeric icon ids to named icons, and builds each icon's image address from its lowercased
 * name.
 */
package taxi.tap30

import androidx.annotation.Keep

@Keep
enum class SmartLocationIcon(val id: Int) {

    RECENT(0),
    HOME(1),
    WORK(2),
    OFFICE(3),
    HEART(4),
    UNIVERSITY(5),
    SCHOOL(6),
    STAR(7),
    AIRPORT(8);

    companion object {
        /**
         * Linear search that throws NoSuchElementException when no constant has the id, for
         * example 9.
         */
        fun getById(id: Int) = values().first { it.id == id }
    }

    val url = "http://static.icons.example/map-icons/${name.lowercase()}.png"
}
