/*
 * Keeps an in-memory history of resumed activity names and logs how each activity was launched.
 * Names pushed into activityResumes move onto the core main scheduler, consecutive duplicates are
 * dropped, and each remaining name is appended to activityHistory, so the list never holds the
 * same name twice in a row. trackLaunch passes the data Uri of a view-action intent into
 * deeplinks, and SessionResetAction clears the history when it renews the session.
 */
package app.session.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.CoreUtils;
import app.log.Log2;
import app.log.Logger;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActivityTracker {

    private static final String TAG = "Session";

    public final g.m.b.b<String> activityResumes = g.m.b.b.create();
    public final g.m.b.b<Uri> deeplinks = g.m.b.b.create();
    public final g.m.b.b<String> sessionFlowSubject = g.m.b.b.create();
    public List<String> activityHistory = new ArrayList<>();

    public ActivityTracker() {
        // Example: with history [A, B], a resume of B is dropped while a resume of A is appended,
        // giving [A, B, A].
        Observable<String> activityResumeThrottler = activityResumes.observeOn(CoreUtils.coreMainScheduler())
                // Skip an activity that repeats the last one in the history
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String activity) {
                        // isEmpty is checked first because isRepeatedActivity takes the last
                        // element, and Kotlin's last throws on an empty list.
                        return activityHistory.isEmpty() || !isRepeatedActivity(activity);
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String activity) {
                        // fromCallable runs the add at subscription, here at once on the thread
                        // delivering the item.
                        Completable.fromCallable(new ActivityAdder<>(ActivityTracker.this, activity)).subscribe();
                    }
                });
        // Rx chains do nothing until subscribed, so the chain is handed to
        // CoreUtils.subscribeWithLogging inside the constructor.
        CoreUtils.subscribeWithLogging(activityResumeThrottler, new String[0], null, 2);
    }

    public final void trackLaunch(Activity activity) {
        Intent intent = activity.getIntent();
        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_VIEW)) {
            Logger log = Log2.logger;
            log.debug(TAG, "activity launched by a deeplink", TuplesKt.to("action", action),
                    TuplesKt.to("data", String.valueOf(activity.getIntent().getData())));
            Uri data = activity.getIntent().getData();
            // A view intent with no data is only logged, and nothing reaches deeplinks.
            if (data != null) {
                deeplinks.accept(data);
            } else {
                log.debug(TAG, "deeplink intent data was null");
            }
        } else {
            Log2.logger.debug(TAG, "activity launched normally");
        }
    }

    public final boolean isRepeatedActivity(String activity) {
        return Objects.equals(CollectionsKt.last(activityHistory), activity);
    }
}
