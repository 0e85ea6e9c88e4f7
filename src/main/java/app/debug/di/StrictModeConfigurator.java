/*
 * Contract for a single action, apply(); the implementation DebugModule supplies has an empty
 * body.
 */
package app.debug.di;

public interface StrictModeConfigurator {
    void apply();
}
