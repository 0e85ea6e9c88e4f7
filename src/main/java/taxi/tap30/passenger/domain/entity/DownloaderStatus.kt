/*
 * Downloader state: idle or currently downloading.
 */
package taxi.tap30.passenger.domain.entity

enum class DownloaderStatus { IDLE, IS_DOWNLOADING }
