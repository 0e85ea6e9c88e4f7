/*
 * A message body is either text or an image, each optionally linked.
 */
package app.chat.model

sealed class MessageContent {
    data class Text(val content: String, val link: String? = null) : MessageContent()
    data class Image(val url: String, val link: String?) : MessageContent()
}
