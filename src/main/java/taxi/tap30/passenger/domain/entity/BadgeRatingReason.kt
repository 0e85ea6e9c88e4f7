package taxi.tap30.passenger.domain.entity

import g.l.d.u.b

/**
 * Both fields are non-null; icon nests a BadgeIcon, not a bare URL.
 */
data class BadgeRatingReason(
    @b("icon") val icon: BadgeIcon,
    @b("text") val text: String
)
