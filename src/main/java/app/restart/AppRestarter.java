/*
 * Navigator whose openUrl only checks its arguments and does nothing else, while
 * restartApplication finishes the current activity and starts FakeActivityForRestart, passing
 * killApp under the "kill_app" extra.
 */
package app.restart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.loyalty.model.AppNavigator;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ui.activity.FakeActivityForRestart;

public final class AppRestarter implements AppNavigator {
    @Override // app.loyalty.model.AppNavigator
    public void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override // app.loyalty.model.AppNavigator
    public void restartApplication(Activity activity, boolean killApp) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, FakeActivityForRestart.class);
        intent.putExtra("kill_app", killApp);
        activity.finish();
        activity.startActivity(intent);
        // Zero for both the enter and exit animation resources switches off the transition, so the
        // activity swap is not animated.
        activity.overridePendingTransition(0, 0);
    }
}
