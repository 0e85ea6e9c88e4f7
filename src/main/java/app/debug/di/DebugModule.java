package app.debug.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import app.ui.feature.FeatureController;
import app.ui.modifier.ViewModifier;

import app.debug.impl.MultiDextProxyImpl;
import app.debug.impl.NoOpDevMetricsProxy;

import androidx.core.app.NotificationCompat;
import kotlinx.coroutines.flow.Flow;

public class DebugModule {

    /**
     * The returned lambda's apply() has an empty body, so calling it has no effect.
     */
    public AndroidDevMetrics provideAndroidDevMetrics() {
        return () -> {
        };
    }

    /**
     * The modifier returns the same view it receives, with no changes.
     */
    public ViewModifier provideChangeServerViewModifier() {
        return new ViewModifier() {
            @Override
            public <T extends View> T modify(T view) {
                return view;
            }
        };
    }

    public DevMetricsProxy provideDevMetricsProxy() {
        return new NoOpDevMetricsProxy();
    }

    /**
     * Same pass-through as provideChangeServerViewModifier: modify(view) returns its argument
     * untouched.
     */
    public ViewModifier provideDeveloperSettingsViewModifier() {
        return new ViewModifier() {
            @Override
            public <T extends View> T modify(T view) {
                return view;
            }
        };
    }

    /**
     * isEnable() is always false and the void methods are empty. addToOKHttpBuilder returns the
     * builder it was given, so an OkHttp builder chain passes through unchanged.
     */
    public FeatureController provideMideraProxy() {
        return new FeatureController() {
            @Override
            public boolean isEnable() {
                return false;
            }

            @Override
            public void start(Context context) {
            }

            @Override
            public void show(Activity activity) {
            }

            @Override
            public void showNotification(Context context) {
            }

            @Override
            public void toggle(Context context, boolean isToggled) {
            }

            @Override
            public OkHttpClient.Builder addToOKHttpBuilder(OkHttpClient.Builder okHttpBuilder) {
                return okHttpBuilder;
            }

            @Override
            public void addToActivity(AppCompatActivity activity) {
            }
        };
    }

    /**
     * The Application passed in is held by the proxy, and MultiDex.install runs on it only when
     * apply() is called.
     */
    public MultiDextProxy provideMultiDextProxy(Application application) {
        return new MultiDextProxyImpl(application);
    }

    /**
     * apply() on the returned configurator has an empty body.
     */
    public StrictModeConfigurator provideStrictModePolicies() {
        return () -> {
        };
    }

    /**
     * start, show and stop do nothing, and addToOKHttpBuilder returns its argument.
     * notificationFlow returns an empty Flow that completes without emitting a builder.
     */
    public WatchTowerProxy provideWatchTowerProxy() {
        return new WatchTowerProxy() {
            @Override
            public void start() {

            }

            @Override
            public void show(Context context) {

            }

            @Override
            public void stop() {

            }

            @Override
            public Flow<NotificationCompat.Builder> notificationFlow(Application application) {
                return kotlinx.coroutines.flow.FlowKt.emptyFlow(); // the debug-only WatchTower library is not in this build
            }

            @Override
            public OkHttpClient.Builder addToOKHttpBuilder(OkHttpClient.Builder okHttpBuilder) {
                return okHttpBuilder;
            }
        };
    }
}
