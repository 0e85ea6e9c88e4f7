/*
 * A named integer with a unit, Serializable and annotated @Keep against shrinking.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Item(
        val name: String,
        val unit: String,
        val value: Int
) : Serializable
