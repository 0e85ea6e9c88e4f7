/*
 * A page of chat messages, with flags for further pages either way.
 */
package app.chat.model

data class GetMessagesResponse(
    val messages: List<ChatMessage>,
    val hasNext: Boolean,
    val hasPrevious: Boolean
)
