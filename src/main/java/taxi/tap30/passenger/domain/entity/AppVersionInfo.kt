/*
 * Holds version bounds, the latest version's URL, and a nullable optional-update ride count and
 * message.
 */
package taxi.tap30.passenger.domain.entity

data class AppVersionInfo(
    val latestVersion: Int,
    val minVersion: Int,
    val maxVersion: Int,
    val latestVersionUrl: String,
    val optionalUpdateRidesCount: Int?,
    val optionalUpdateMessage: String?
)
