package taxi.tap30.passenger.shell;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

    /** Runs the main looper until the app is quiet (network replies arrive on other threads). */
    public static void settle(long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            boolean busy = !ShadowLooper.shadowMainLooper().isIdle();
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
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
