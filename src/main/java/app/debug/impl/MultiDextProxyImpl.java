/*
 * Installs MultiDex on the Application it was built with, and only when apply() is called.
 */
package app.debug.impl;

import android.app.Application;

import app.debug.di.MultiDextProxy;

public class MultiDextProxyImpl implements MultiDextProxy {

    public final Application application;

    public MultiDextProxyImpl(Application application) {
        this.application = application;
    }

    @Override
    public void apply() {
        // Uses the Application captured at construction, so the proxy must not be created before
        // the Application exists.
        androidx.multidex.MultiDex.install(this.application);
    }
}
