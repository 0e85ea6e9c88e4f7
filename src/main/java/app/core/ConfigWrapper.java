/*
 * Immutable holder for one Config, built by ConfigWrapperFactory.
 */
package app.core;

import app.sdk.utils.Config;

public final class ConfigWrapper {
    public final Config config;

    public ConfigWrapper(Config config) {
        this.config = config;
    }
}
