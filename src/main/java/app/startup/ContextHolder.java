/*
 * Wraps an Android Context and exposes it along with its package name.
 */
package app.startup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextHolder {

    @NotNull
    public final Context context;

    @NotNull
    public final Context getContext() {
        return context;
    }

    /**
     * Reads the name from the context on each call and throws if the context returns null.
     */
    @NotNull
    public final String getPackageName() {
        String packageName = this.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        return packageName;
    }

    public ContextHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
