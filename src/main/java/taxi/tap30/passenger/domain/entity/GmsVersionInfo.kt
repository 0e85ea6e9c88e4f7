/*
 * Pairs a version string with the URL its download comes from.
 */
package taxi.tap30.passenger.domain.entity

data class GmsVersionInfo(
    val downloadUrl: String,
    val version: String
)
