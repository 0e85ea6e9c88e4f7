package app.chat.core.util

/** Tells messages made of only one or two emojis (shown larger in the chat). */
object EmojiChecker {
    private val emoji = Regex("(?:[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}](?:\\x{FE0F})?(?:[\\x{1F3FB}-\\x{1F3FF}])?(?:\\x{200D}[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}](?:\\x{FE0F})?)*)")

    private fun count(text: String): Int? =
        text.trim().takeIf { it.isNotEmpty() && emoji.replace(it, "").isBlank() }?.let { emoji.findAll(it).count() }

    fun isSingleEmoji(text: String) = count(text) == 1

    fun isDoubleEmoji(text: String) = count(text) == 2
}
