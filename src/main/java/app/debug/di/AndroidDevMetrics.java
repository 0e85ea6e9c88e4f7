/*
 * Contract for a single action, apply(); DebugModule supplies an implementation whose body is
 * empty.
 */
package app.debug.di;

public interface AndroidDevMetrics {
    void apply();
}
