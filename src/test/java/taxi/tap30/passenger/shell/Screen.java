package taxi.tap30.passenger.shell;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.NumberPicker;
import java.util.Arrays;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** Reads and drives what the app shows under Robolectric: the view tree with ids and texts, taps, typing. */
public final class Screen {
    private Screen() {}

    /**
     * Runs the main looper until the app is quiet (network replies arrive on other threads). Its clock moves as a
     * phone's does, by the real time that passed; a task due within a second (a typing pause) keeps it busy.
     */
    public static void settle(long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis, was = System.currentTimeMillis();
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            long next = ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().toMillis();
            boolean busy = !ShadowLooper.shadowMainLooper().isIdle() || next > 0 && next - SystemClock.uptimeMillis() <= 1000;
            ShadowLooper.idleMainLooper();
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(Math.max(10, now - was), TimeUnit.MILLISECONDS);
            was = now;
            frame();
            quiet = busy ? 0 : quiet + 1;
            try { Thread.sleep(40); } catch (InterruptedException e) { return; }
        }
    }

    /** Draws the newest activity as a display would each frame: Robolectric never draws, and scrollers (the drawer's) move only while drawn. */
    static void frame() {
        if (AppShell.Launcher.last == null || AppShell.Launcher.last.get().getWindow() == null) return;
        View root = AppShell.Launcher.last.get().getWindow().getDecorView();
        try { root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888))); } catch (RuntimeException e) { }
    }

    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        boolean leaf = !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0;
        if (id != null || !text.isEmpty() || leaf) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (!text.isEmpty()) out.append(" \"").append(text).append('"');
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null)
                out.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            if (v.isClickable()) out.append(" [tap]");
            out.append('\n');
            depth++;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), depth, out);
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Resources.NotFoundException e) { return null; }
    }

    /** The visible view whose id has this name, or null. */
    public static View find(View root, String name) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (name.equals(idName(root))) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), name);
                if (found != null) return found;
            }
        return null;
    }

    /** The clickable view that holds the visible text, or null (rows in a list share ids, not texts). */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.isClickable() ? v : null;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The visible text view that shows this text, or null. */
    public static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * A finger's touch at a point of the view (fractions of its width and height): a down and an up at that place of its
     * window, dispatched through the window's root as Android does, so the topmost view there gets it. A view out of the
     * window is first scrolled into it, as a user would; returns false if it is still out.
     */
    public static boolean touch(View root, View v, float x, float y) {
        float[] p = point(root, v, x, y);
        if (p == null) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            if ((p = point(root, v, x, y)) == null) return false;
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, p[0], p[1], 0));
        return true;
    }

    /** That point of the view (its far edge is its last pixel) in the window's root, or null where it is out of the window. */
    private static float[] point(View root, View v, float x, float y) {
        int[] at = new int[2], origin = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float px = at[0] - origin[0] + Math.min(v.getWidth() * x, v.getWidth() - 1), py = at[1] - origin[1] + Math.min(v.getHeight() * y, v.getHeight() - 1);
        return v.getWidth() > 0 && px >= 0 && py >= 0 && px < root.getWidth() && py < root.getHeight() ? new float[] {px, py} : null;
    }

    /** `press TEXT`: a finger's tap at the centre of the view showing the text (a click on its clickable holder if it can't be reached). */
    public static void press(View root, TextView v) {
        if (touch(root, v, 0.5f, 0.5f)) return;
        View holder = v;
        while (!holder.isClickable() && holder.getParent() instanceof View) holder = (View) holder.getParent();
        holder.performClick();
    }

    /** `type ID TEXT`: the text into a field; a number picker takes the entry that shows TEXT, else the number as its value. */
    public static void type(View v, String text) {
        if (!(v instanceof NumberPicker)) { ((EditText) v).setText(text); return; }
        NumberPicker picker = (NumberPicker) v;
        int shown = picker.getDisplayedValues() == null ? -1 : Arrays.stream(picker.getDisplayedValues()).map(Screen::digits).collect(java.util.stream.Collectors.toList()).indexOf(digits(text));
        picker.setValue(shown >= 0 ? picker.getMinValue() + shown : Integer.parseInt(text));
    }

    /** The text with its digits in any script (the app's Persian ones) as 0-9, as a user reads them. */
    private static String digits(String text) {
        return text.codePoints().map(c -> Character.isDigit(c) ? '0' + Character.digit(c, 10) : c)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
    }

    /** Draws the activity into a PNG where Robolectric's native graphics runs; returns null elsewhere. */
    public static File png(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            return file;
        } catch (Throwable e) {
            return null;
        }
    }
}
