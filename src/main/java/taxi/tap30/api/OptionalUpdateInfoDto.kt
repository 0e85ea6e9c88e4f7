package taxi.tap30.api

import XKD.OJW_2

/**
 * Version and URL stay plain strings; nothing here parses or checks them.
 */
data class OptionalUpdateInfoDto(
    @OJW_2("message") val message: String,
    @OJW_2("latestVersionUrl") val latestVersionUrl: String,
    @OJW_2("version") val version: String,
)
