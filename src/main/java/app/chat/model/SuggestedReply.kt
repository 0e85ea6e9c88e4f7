/*
 * One suggested reply: its identifier and its text content.
 */
package app.chat.model

data class SuggestedReply(
    val id: SuggestedReplyId,
    val content: String,
)
