/*
 * Contract for a single action, apply(); the implementation DebugModule supplies is
 * NoOpDevMetricsProxy.
 */
package app.debug.di;

public interface DevMetricsProxy {
    void apply();
}
