/*
 * Bubble item for a remote message; only RemoteMessage values are accepted here.
 */
package app.chat.ui

import app.chat.model.ChatMessage

data class RemoteChatMessageBubbleItem(
  override val chatMessage: ChatMessage.RemoteMessage,
) : ChatBubbleItem
