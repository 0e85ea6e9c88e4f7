package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import g.l.d.u.b

/**
 * Only type and clickable are required; the display fields may be null.
 */
@Keep
data class AnnouncementTag(
    @b("type")
    val type: String,
    @b("clickable")
    val clickable: Boolean,
    @b("title")
    val title: String?,
    @b("iconUrl")
    val iconUrl: String?,
    @b("theme")
    val theme: AnnouncementTheme?,
    @b("image")
    val image: String?
)
