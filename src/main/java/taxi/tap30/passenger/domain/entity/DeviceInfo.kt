/*
 * Describes the device and the app for the code that uses it, and is Serializable.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

/**
 * platform and deviceType default to ANDROID; deviceToken may be null, and every other field must
 * be passed in.
 */
data class DeviceInfo(
        val platform: String = "ANDROID",
        val deviceType: String = "ANDROID",
        val osVersion: String,
        val deviceVendor: String,
        val deviceModel: String,
        val operator: String,
        val appVersion: String,
        val deviceToken: String?,
        val deviceId: String
) : Serializable
