/*
 * Bubble item accepting any ChatMessage subtype, unlike the narrower bubble items.
 */
package app.chat.ui

import app.chat.model.ChatMessage

data class SelfChatMessageBubbleItem(
  override val chatMessage: ChatMessage,
) : ChatBubbleItem
