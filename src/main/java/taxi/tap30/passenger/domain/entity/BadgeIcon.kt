package taxi.tap30.passenger.domain.entity

import g.l.d.u.b

data class BadgeIcon(
    @b("thumbnailUrl") val thumbnailUrl: String
)
