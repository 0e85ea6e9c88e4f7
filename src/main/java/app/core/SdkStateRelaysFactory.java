/*
 * Dagger factory that gets a Context from its provider and builds a new SdkStateRelays on each
 * get() call.
 */
package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkStateRelaysFactory implements Factory {
    public final Provider<Context> contextProvider;

    public SdkStateRelaysFactory(Provider<Context> context) {

        this.contextProvider = context;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new SdkStateRelays(context);
    }

}
