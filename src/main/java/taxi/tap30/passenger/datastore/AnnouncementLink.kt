package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import g.l.d.u.b

/**
 * Not Serializable, so a Serializable holder of it fails when written.
 */
@Keep
data class AnnouncementLink(
    @b("title")
    val title: AnnouncementLinkTitle,
    @b("link")
    val url: String
)
