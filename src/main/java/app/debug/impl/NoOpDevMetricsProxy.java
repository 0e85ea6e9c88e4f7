/*
 * DevMetricsProxy whose apply() has an empty body; DebugModule returns it from
 * provideDevMetricsProxy.
 */
package app.debug.impl;

import app.debug.di.DevMetricsProxy;

public class NoOpDevMetricsProxy implements DevMetricsProxy {
    @Override
    public void apply() {

    }
}
