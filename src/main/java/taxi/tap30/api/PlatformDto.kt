/*
 * Client platform sent to the API; ANDROID is the only value.
 */
package taxi.tap30.api

enum class PlatformDto { ANDROID }
