/*
 * Holds two color strings, tint and background, which Gson reads under their property names.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep

@Keep
data class AnnouncementTheme(val tintColor: String,
                             val backgroundColor: String)
