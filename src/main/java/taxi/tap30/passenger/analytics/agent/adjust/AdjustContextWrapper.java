/*
 * Holds the supplied name in a final field and returns it from getPackageName.
 * getApplicationContext wraps the base application context again with the same name, so the
 * substitute name stays in place after a move to the application context.
 */
package taxi.tap30.passenger.analytics.agent.adjust;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Context wrapper that reports a fixed package name, also for its application context.
 */
public final class AdjustContextWrapper extends ContextWrapper {
    public final String packageName;

    public AdjustContextWrapper(Context base, String packageName) {
        super(base);
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override
    public Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "super.getApplicationContext()");
        // Without this wrap, code that switches to the application context would see the base
        // context's real package name.
        return new AdjustContextWrapper(applicationContext, this.packageName);
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }
}
