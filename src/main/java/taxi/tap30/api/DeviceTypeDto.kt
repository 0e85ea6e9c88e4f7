/*
 * Wire value for device type; ANDROID is the only constant.
 */
package taxi.tap30.api

enum class DeviceTypeDto { ANDROID }
