/*
 * Reports whether the soft keyboard is open by watching global layout passes of a main view.
 * listenToKeyBoard records the screen height, stores the view and listener, and registers a layout
 * listener. On each layout where the main view's height differs from the last one seen, that
 * listener compares the root view's height with the main view's and reports open when the gap
 * exceeds a third of the screen height. dispose unregisters the layout listener and drops the
 * references. Call dispose before listening again, because only the latest layout listener is kept
 * for removal.
 */
package app.ui.helpers;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDetector {
    /**
     * Starts at 0, so the first layout with a nonzero height always produces a report.
     */
    public int lastMainViewHeight;
    public KeyboardListener listener;
    public ViewGroup mainView;
    public int screenHeight;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public final int getScreenHeight(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public final boolean isKeyboardOpen(int screenHeight, int heightDiff) {
        // Integer division sets the threshold: with screenHeight 1920 it is 640, so a gap of 800
        // reports open and a gap of 100 reports closed.
        return heightDiff > screenHeight / 3;
    }

    public final void dispose() {
        ViewGroup currentMainView = mainView;
        if (currentMainView != null) {
            ViewTreeObserver viewTreeObserver = currentMainView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Removal needs the exact listener instance stored by listenToKeyBoard.
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }

        // Clearing the listener silences reports even if a layout callback still runs, since the
        // callback checks it for null.
        mainView = null;
        listener = null;
    }

    public final void listenToKeyBoard(@NonNull final ViewGroup mainView, @NonNull Activity activity, @NonNull KeyboardListener keyBoardDetectorListener) {
        Intrinsics.checkNotNullParameter(mainView, "mainView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(keyBoardDetectorListener, "keyBoardDetectorListener");
        this.screenHeight = this.getScreenHeight(activity);
        this.mainView = mainView;
        this.listener = keyBoardDetectorListener;
        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Passes where the height is unchanged are skipped. A height change that does not
                // cross the threshold still reports, so the same state can be reported twice in a
                // row.
                if (KeyboardDetector.this.lastMainViewHeight != mainView.getHeight()) {
                    KeyboardDetector.this.lastMainViewHeight = mainView.getHeight();
                    View rootView = mainView.getRootView();
                    Intrinsics.checkNotNullExpressionValue(rootView, "mainView.rootView");
                    // The root view spans the window, so this gap grows when the main view is
                    // resized smaller than the window.
                    final int heightDiff = rootView.getHeight() - mainView.getHeight();
                    KeyboardDetector detector = KeyboardDetector.this;
                    if (detector.isKeyboardOpen(detector.screenHeight, heightDiff)) {
                        KeyboardDetector.KeyboardListener keyboardListener = KeyboardDetector.this.listener;
                        // The listener is null after dispose.
                        if (null != keyboardListener) {
                            keyboardListener.isKeyBoardOpen(true);
                        }
                    } else {
                        KeyboardDetector.KeyboardListener keyboardListener = KeyboardDetector.this.listener;
                        if (null != keyboardListener) {
                            keyboardListener.isKeyBoardOpen(false);
                        }
                    }
                }

            }


        };
        mainView.getViewTreeObserver()

                .addOnGlobalLayoutListener(globalLayoutListener);
    }

    public interface KeyboardListener {
        void isKeyBoardOpen(boolean isOpen);
    }
}
