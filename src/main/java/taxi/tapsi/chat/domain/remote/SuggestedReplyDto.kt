/*
 * A canned reply option, identified by its id and holding its text.
 */
package taxi.tapsi.chat.domain.remote

import androidx.annotation.Keep

@Keep
data class SuggestedReplyDto(
    val id: String,
    val content: String
)
