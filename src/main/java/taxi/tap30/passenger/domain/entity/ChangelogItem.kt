package taxi.tap30.passenger.domain.entity

import g.l.d.u.b
import java.io.Serializable

/**
 * Each version string pairs with its change lines; the list may be empty.
 */
data class ChangelogItem(
        @b("version")
        val version: String,
        @b("changes")
        val changes: List<String>
) : Serializable
