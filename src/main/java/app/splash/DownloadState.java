/*
 * Lists three download states for callers to switch on; it holds no behaviour.
 */
package app.splash;

public enum DownloadState {
    NEED_DOWNLOAD,
    IS_DOWNLOADING,
    DISABLED
}
