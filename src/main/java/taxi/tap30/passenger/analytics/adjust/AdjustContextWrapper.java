/*
 * Wraps a context so it reports the package name given at construction instead of the real one.
 * getApplicationContext is overridden to wrap the application context as well, so the substituted
 * name still applies after that lookup.
 */
package taxi.tap30.passenger.analytics.adjust;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustContextWrapper extends ContextWrapper {

    public final String packageName;

    public AdjustContextWrapper(Context base, String packageName) {
        super(base);
        this.packageName = packageName;
    }

    @Override
    public Context getApplicationContext() {
        Context context = super.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "super.getApplicationContext()");
        return new AdjustContextWrapper(context, this.packageName);
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }
}
