package taxi.tap30.api

import XKD.Json

/**
 * The version is a String, and string order differs from numeric order: "10" sorts before "9".
 */
data class ForceUpdateInfo(
        @field:Json("latestVersionUrl") val latestVersionUrl: String,
        @field:Json("version") val version: String)
