/*
 * Two states for location permission: still required, or granted.
 */
package app.map.mylocation;

public enum PermissionStatus {
    REQUIRED, GRANTED;
}
