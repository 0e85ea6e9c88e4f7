/*
 * Dagger factory whose get() asks the provider for a Config on each call and wraps it in a new
 * ConfigWrapper, caching nothing.
 */
package app.core;

import app.sdk.utils.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigWrapperFactory implements Factory {
    public final Provider<Config> provider;

    public ConfigWrapperFactory(Provider<Config> config) {
        this.provider = config;
    }

    @Override
    public Object get() {
        Config config2 = provider.get();
        return new ConfigWrapper(config2);
    }

}
