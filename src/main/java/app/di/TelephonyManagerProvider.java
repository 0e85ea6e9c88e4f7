package app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyManagerProvider implements dagger.internal.Factory {
    public final ContextModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public TelephonyManagerProvider(ContextModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TelephonyManager get() {
        // Uses the application Context so the service is not tied to an Activity.
        Object systemService = this.contextProvider.get().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // null when the service is not a TelephonyManager
        return systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
    }
}
