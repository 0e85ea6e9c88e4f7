/*
 * Base for chat list entries that carry an id and a creation time.
 */
package app.chat.model

abstract class ChatItem {
    abstract val createdAt: Long
    abstract val id: MessageId
}
