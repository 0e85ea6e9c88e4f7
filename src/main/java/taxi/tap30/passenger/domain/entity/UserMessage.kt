package taxi.tap30.passenger.domain.entity

import g.l.d.u.b

/**
 * Represents a user message consisting of a [title] and a [text].
 */
data class UserMessage(@b("title") val title: String, @b("text") val text: String)
