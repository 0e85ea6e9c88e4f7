/*
 * Marker interface for the SDK's dependency graph; it declares no members.
 */
package app.di;

public interface SdkComponent {
}
