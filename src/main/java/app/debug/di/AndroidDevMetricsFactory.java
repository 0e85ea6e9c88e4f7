/*
 * Dagger factory that hands out the AndroidDevMetrics built by a DebugModule. get() calls the
 * static provideAndroidDevMetrics with the stored module, so each call asks the module again and
 * never caches the result.
 */
package app.debug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidDevMetricsFactory implements Factory<AndroidDevMetrics> {
    public final DebugModule module;

    public AndroidDevMetricsFactory(DebugModule module) {
        this.module = module;
    }

    @Override
    public AndroidDevMetrics get() {
        return provideAndroidDevMetrics(module);
    }

    public static AndroidDevMetricsFactory create(DebugModule module) {
        return new AndroidDevMetricsFactory(module);
    }

    public static AndroidDevMetrics provideAndroidDevMetrics(DebugModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a null never reaches an injection site.
        return Preconditions.checkNotNull(instance.provideAndroidDevMetrics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
