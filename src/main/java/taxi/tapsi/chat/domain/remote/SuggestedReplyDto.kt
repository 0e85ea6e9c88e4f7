package taxi.tapsi.chat.domain.remote

import androidx.annotation.Keep

@Keep
internal data class SuggestedReplyDto(
    val id: String,
    val content: String
)
