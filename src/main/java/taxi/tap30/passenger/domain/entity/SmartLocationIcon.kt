/*
 * Lists map icons by numeric id, each with an image URL built from its lowercased name; getById
 * turns a stored id back into its constant.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

import java.util.Locale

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
    AIRPORT(8),
    ;

    val url: String = "http://static.icons.example/map-icons/${name.lowercase(Locale.getDefault())}.png"

    companion object {
        fun getById(iconId: Int): SmartLocationIcon {
            // first throws NoSuchElementException when no constant has the id, so an unknown id
            // fails rather than giving null.
            return values().first { icon ->
                icon.id == iconId
            }
        }
    }
}
