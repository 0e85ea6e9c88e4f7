/*
 * Chat settings, disabled by default, with a default message length limit of 512.
 */
package app.chat.model

data class ChatMessagingConfig(
    val enabled: Boolean = false,
    val maxMessageLength: Int = 512,
)
