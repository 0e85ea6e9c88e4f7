package taxi.tap30.passenger.shell;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.io.File;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.BackendServer;
import android.content.pm.ResolveInfo;
import java.util.List;
import android.app.ActivityManager;
import android.net.Uri;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import org.robolectric.shadows.ShadowToast;
import android.animation.ValueAnimator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import org.robolectric.util.reflector.ForType;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The app's start command: starts the stand-in backend, points the app at it through its server-address
 * setting, launches the launcher Activity under Robolectric as Android would, prints each screen it shows
 * and reads lines from standard input: `tap ID`, `press TEXT`, `touch ID X%`, `type ID TEXT`, `back`, `link URI`, `sms PHONE`,
 * `allow`, `quit`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlayServicesDevice.class, AppShell.EndlessAnimations.class}, qualifiers = "w360dp-h760dp") // a common phone's screen
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppShell {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppShell.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A stretch of the phone's time: endless animations go on, the main looper runs (up to [millis]), the services asked for start, the alarms due go off. */
    private static void step(long millis) throws ClassNotFoundException {
        EndlessAnimations.goOn();
        Screen.settle(millis);
        Launcher.runStartedServices();
        Launcher.fireAlarms();
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 0));
        Launcher.useServer(backend.baseUrl());
        System.out.println("backend: " + backend.baseUrl());
        Launcher.giveDeviceId();
        Launcher.giveGpsFix();
        Launcher.giveMemory();
        Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try { for (String l; (l = in.readLine()) != null; ) lines.add(l); } catch (IOException e) { }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        int shot = 0, toasts = 0;
        Activity activity = null;
        while (true) {
            step(3000);
            while (activity != (activity = Launcher.follow(Launcher.last))) Screen.settle(3000);
            if (activity.isFinishing()) { // the app's last Activity finished (a back on home): the user opens the app again
                System.out.println("(the app's last Activity finished; it is opened again from the launcher)");
                Launcher.last.pause().stop().destroy();
                Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent());
                continue;
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            // the topmost dialog still showing over this activity (a dismissed one, or one of an activity beneath, is not seen)
            android.app.Dialog dialog = null;
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == activity)) dialog = d;
            View top = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            System.out.print(Screen.describe(top));
            for (Intent out; (out = Launcher.left.poll()) != null; ) System.out.println("leaves the app: " + Launcher.describe(out));
            if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
            toasts = ShadowToast.shownToastCount();
            File png = Screen.png(activity, new File("target/screens/screen-" + (++shot) + ".png"));
            if (png != null) System.out.println("(png: " + png.getPath() + ")");
            System.out.print("> ");
            System.out.flush();
            // while the user reads, the app's clock goes on as on a phone (the stand-in's rides move on meanwhile);
            // an Activity that comes meanwhile is printed at once
            String line;
            while ((line = lines.poll()) == null) {
                step(300);
                if (Launcher.follow(Launcher.last) != activity || !Launcher.left.isEmpty()) break;
            }
            if (line == null) continue;
            if (line.trim().equals("quit")) break;
            String[] words = line.trim().split(" ", 3);
            try {
                View root = top;
                switch (words[0]) {
                    case "tap": {
                        // a view without a click listener of its own (a button's wrapper) gets a finger's tap at its centre
                        View v = need(Screen.find(root, words[1]), words[1]);
                        if (!v.isEnabled()) break; // a finger's tap on a disabled view does nothing
                        if (v.hasOnClickListeners() || !Screen.touch(root, v, 0.5f, 0.5f)) v.performClick();
                        break;
                    }
                    case "press": Screen.press(root, (android.widget.TextView) need(Screen.textView(root, line.trim().substring(6)), line.trim().substring(6))); break;
                    case "touch": Screen.touch(root, need(Screen.find(root, words[1]), words[1]), percent(words.length > 2 ? words[2].split(" ")[0] : "50%"),
                            percent(words.length > 2 && words[2].split(" ").length > 1 ? words[2].split(" ")[1] : "50%")); break;
                    case "type": Screen.type(need(Screen.find(root, words[1]), words[1]), words.length > 2 ? words[2] : ""); break;
                    case "back": if (dialog != null) dialog.onBackPressed(); else activity.onBackPressed(); break; // the window in front: a shown dialog first (it cancels if cancelable)
                    case "link": Launcher.open(android.net.Uri.parse(words[1])); break;
                    case "sms": System.out.println("code: " + backend.smsCode(words[1])); break;
                    case "allow": Launcher.allowLocation(); break;
                    default: System.out.println("commands: tap ID | press TEXT | touch ID X% [Y%] | type ID TEXT | back | link URI | sms PHONE | allow (location) | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
        backend.stop();
    }

    private static float percent(String word) {
        return Float.parseFloat(word.replace("%", "")) / 100f;
    }

    private static View need(View view, String id) {
        if (view == null) throw new IllegalArgumentException("no visible view #" + id);
        return view;
    }

    /**
     * Android repeats an animation of INFINITE repeats for ever; Robolectric ends it after one repeat (its clock runs
     * while frames are due, so an endless one would never let the looper idle). The shell starts such an animation
     * again at each step, unless the app cancelled it, so it goes on as on a phone (the ticks of the driver-finding
     * game, which otherwise freezes and never hands on to the ride).
     */
    @Implements(ValueAnimator.class)
    public static class EndlessAnimations extends ShadowValueAnimator {
        static final Set<ValueAnimator> ended = Collections.newSetFromMap(new WeakHashMap<>());
        @RealObject private ValueAnimator real;

        @Implementation
        protected void setRepeatCount(int count) {
            org.robolectric.util.ReflectionHelpers.setField(ShadowValueAnimator.class, this, "actualRepeatCount", count);
            reflector(RealAnimator.class, real).setRepeatCount(count == ValueAnimator.INFINITE ? 1 : count);
            if (count == ValueAnimator.INFINITE) real.addListener(new android.animation.AnimatorListenerAdapter() {
                private boolean cancelled;
                @Override public void onAnimationStart(android.animation.Animator animation) { cancelled = false; }
                @Override public void onAnimationCancel(android.animation.Animator animation) { cancelled = true; }
                @Override public void onAnimationEnd(android.animation.Animator animation) {
                    if (!cancelled && getActualRepeatCount() == ValueAnimator.INFINITE) ended.add(real);
                }
            });
        }

        static void goOn() {
            List<ValueAnimator> again = new ArrayList<>(ended);
            ended.clear();
            for (ValueAnimator a : again) if (!a.isStarted()) a.start();
        }

        @ForType(ValueAnimator.class)
        interface RealAnimator {
            @Direct void setRepeatCount(int count);
        }
    }

    /** Starts activities as Android would: the launcher intent, then whatever the app starts next. */
    public static final class Launcher {
        static final String PACKAGE = "taxi.tap30.passenger.play";
        public static ActivityController<? extends Activity> last;
        /** The activity starts that leave the app (no component of its own), as Android hands them to another app. */
        public static final Deque<Intent> left = new ArrayDeque<>();
        /** The started activities, as Android's task holds them: the shown one last. */
        public static final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

        public static Intent launcherIntent() {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            return intent;
        }

        /** The activity that the manifest names for the launcher intent, as Android's launcher finds it. */
        @SuppressWarnings("unchecked")
        public static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcherIntent(), 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
            return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        }

        /**
         * The app reads its server address from this setting (see app/di/providers/ApiModule.java) while it
         * starts, so the device holds it before the app is created: needs @LazyApplication(ON).
         */
        public static void useServer(String baseUrl) throws IOException {
            Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
            Files.createDirectories(prefs);
            Files.writeString(prefs.resolve("default.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                    + "<string name=\"CONFIGURABLE_SERVER_ADDRESS\">" + baseUrl + "</string>\n</map>\n");
        }

        /** A device has an ANDROID_ID (the app sends it when it signs in); Robolectric leaves it unset. */
        public static void giveDeviceId() {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7b3d4c60");
        }

        /** The user answers Android's location-permission dialog with "Allow". */
        public static void allowLocation() {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        /** A common phone's memory (4 GB, as the tests set it); Robolectric's device reports none. */
        public static void giveMemory() {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            memory.totalMem = 4L << 30;
            memory.availMem = 2L << 30;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        }

        /** A link tapped outside the app, as Android delivers it: a VIEW intent to the activity the manifest names for it. */
        @SuppressWarnings("unchecked")
        public static ActivityController<? extends Activity> open(Uri link) throws ClassNotFoundException {
            Intent intent = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalArgumentException("the manifest names no activity for " + link);
            return launch((Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name), intent);
        }

        /** Starts an activity on top of the task (the launcher's intent starts a new task), pausing and stopping the one beneath. */
        public static ActivityController<? extends Activity> launch(Class<? extends Activity> type, Intent intent) {
            // Android names the app's process after its package when the manifest names none; Robolectric leaves
            // it unset, and WorkManager then takes the app for a secondary process and runs none of its jobs.
            ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
            if (app.processName == null) app.processName = app.packageName;
            intent.setClass(RuntimeEnvironment.getApplication(), type);
            if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) task.clear();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) for (ActivityController<? extends Activity> a : task) a.get().finish();
            // a single-task activity in the task gets the intent in onNewIntent, as Android hands it on, rather than a second
            // copy; the activities above it are finished and destroyed first, and it comes to the front
            if (launchMode(type) == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK)
                for (ActivityController<? extends Activity> single : task) if (single.get().getClass() == type && !single.get().isFinishing()) {
                    for (ActivityController<? extends Activity> above; (above = task.peekLast()) != single; task.removeLast().destroy()) {
                        if (above == last) above.pause().stop();
                        above.get().finish();
                    }
                    return single == last ? single.newIntent(intent) : (last = single).restart().newIntent(intent).resume();
                }
            if (!task.isEmpty()) task.peekLast().pause().stop();
            last = Robolectric.buildActivity(type, intent).setup();
            task.addLast(last);
            return last;
        }

        static int launchMode(Class<? extends Activity> type) {
            try {
                return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), type), 0).launchMode;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
            }
        }

        /** The started services, one instance a class as Android keeps them: started again, it gets the new command; stopped (or by itself), it is destroyed. */
        static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.LinkedHashMap<>();
        static int startId;

        /** Starts the services that the app asked Android to start (Robolectric only records them). */
        @SuppressWarnings("unchecked")
        public static void runStartedServices() throws ClassNotFoundException {
            services.values().removeIf(c -> Shadows.shadowOf(c.get()).isStoppedBySelf() && c.destroy() != null);
            Intent service;
            while ((service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
                if (service.getComponent() != null && services.containsKey(service.getComponent().getClassName())) services.remove(service.getComponent().getClassName()).destroy();
            }
            while ((service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (service.getComponent() == null) continue;
                String name = service.getComponent().getClassName();
                if (!services.containsKey(name)) services.put(name, Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), service).create());
                services.get(name).withIntent(service).startCommand(0, ++startId);
            }
            // Android's list of the running services, which the app reads before it starts one
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (String name : services.keySet()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new android.content.ComponentName(RuntimeEnvironment.getApplication(), name);
                running.add(info);
            }
            Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setServices(running);
        }

        /**
         * The newest activity: starts the one that `from` asked for, if any; as Android does, destroys the activities that
         * finished and resumes the one beneath when the shown one finished.
         */
        @SuppressWarnings("unchecked")
        public static Activity follow(ActivityController<? extends Activity> from) {
            Intent next = Shadows.shadowOf(from.get()).getNextStartedActivity();
            if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) left.add(next);
            else if (next != null) {
                try {
                    // the started one is shown even if it finishes at once (a trampoline); it is gone at the next step
                    return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            boolean shownFinished = last.get().isFinishing();
            for (ActivityController<? extends Activity> a : new ArrayList<>(task))
                if (a.get().isFinishing() && task.size() > 1) {
                    task.remove(a);
                    if (a == last) a.pause().stop();
                    a.destroy();
                }
            if (shownFinished && task.peekLast() != last) (last = task.peekLast()).restart().resume();
            return last.get();
        }

        /** What another app gets: the action, the data (URI) and the text extra; a chooser's inner intent (EXTRA_INTENT). */
        static String describe(Intent intent) {
            Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
            if (inner != null) return "CHOOSER " + describe(inner);
            CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            return (intent.getAction() == null ? "" : intent.getAction().replace("android.intent.action.", ""))
                    + (intent.getData() != null ? " " + intent.getData() : "") + (text != null ? " \"" + text + "\"" : "");
        }

        /** Fires the alarms whose time came (by the wall clock or the time since boot, as their type says), as Android's AlarmManager does; Robolectric only records them. */
        public static void fireAlarms() {
            org.robolectric.shadows.ShadowAlarmManager alarms = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class));
            for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm a : new ArrayList<>(alarms.getScheduledAlarms()))
                if (a.getTriggerAtMs() <= (a.getType() == android.app.AlarmManager.RTC || a.getType() == android.app.AlarmManager.RTC_WAKEUP
                        ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime())) alarms.fireAlarm(a);
        }

        /** A phone outdoors has a GPS fix (here the stand-in's Central Square) and reports it each second; Robolectric's device has none. */
        public static void giveGpsFix() {
            android.app.Application app = RuntimeEnvironment.getApplication();
            android.location.LocationManager gps = app.getSystemService(android.location.LocationManager.class);
            Thread device = new Thread(() -> {
                while (RuntimeEnvironment.getApplication() == app) {
                    android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                    fix.setLatitude(35.7000); fix.setLongitude(51.4000); fix.setAccuracy(5); fix.setTime(System.currentTimeMillis());
                    Shadows.shadowOf(gps).simulateLocation(fix);
                    try { Thread.sleep(1000); } catch (InterruptedException e) { return; }
                }
            }, "gps fix");
            device.setDaemon(true);
            device.start();
        }
    }
}
