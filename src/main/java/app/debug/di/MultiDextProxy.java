/*
 * Contract for a single action, apply(); MultiDextProxyImpl implements it by installing MultiDex
 * on an Application.
 */
package app.debug.di;

public interface MultiDextProxy {
    void apply();
}
