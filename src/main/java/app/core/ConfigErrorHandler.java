/*
 * Handles a failed SDK config fetch by logging the error and then still raising the config-updated
 * flag, so anything waiting on observeConfigUpdate is released even though no new config was
 * stored.
 */
package app.core;

import app.log.Log2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigErrorHandler extends Lambda implements Function1 {
    public final SdkConfigStore store;

    public ConfigErrorHandler(SdkConfigStore store) {
        super(1);
        this.store = store;
    }

    public final void invoke(Throwable throwable) {
        Log2.INSTANCE.info("Config", "Failed to retrieve SDK config", throwable);
        store.relays.notifyConfigUpdated();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

}
