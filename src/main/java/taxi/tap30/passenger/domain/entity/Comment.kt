/*
 * Holds a comment's text, its author and its creation time as a TimeEpoch.
 */
package taxi.tap30.passenger.domain.entity

data class Comment(
        val text: String,
        val author: String,
        val createdAt: TimeEpoch
)
