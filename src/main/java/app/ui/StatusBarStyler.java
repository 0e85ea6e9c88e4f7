/*
 * Collects status-bar settings for an Activity in a builder and applies them only when dawn()
 * runs, each step guarded by the platform level it needs. Two tri-state Tint fields and a color
 * field start out unset, and an unset one leaves the window's current flags alone. The steps run
 * in a fixed order, so a color applied on API 21 and up clears the translucent flag that the API
 * 19 step may have just set.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarStyler {

    /**
     * NOT_DEFINED means dawn() leaves the matching flags as they are; TRUE sets them and FALSE
     * clears them.
     */
    public enum Tint {
        TRUE,
        FALSE,
        NOT_DEFINED
    }

    public static class StatusBarBuilder {
        public final Context appContext;
        public Tint lightStatusBar = Tint.NOT_DEFINED;
        /**
         * Integer.MIN_VALUE marks that no color was chosen, so dawn() skips the color step.
         */
        public int statusColor = Integer.MIN_VALUE;
        public Tint statusBarTint = Tint.NOT_DEFINED;
        public final View decorView;
        public final Window window;

        public StatusBarBuilder(Activity activity) {
            this.appContext = activity.getApplicationContext();
            this.window = activity.getWindow();
            this.decorView = activity.getWindow().getDecorView();
            activity.getResources();
        }

        /**
         * Sets lightStatusBar to TRUE, which makes dawn() add SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on
         * API 23 and up.
         */
        public StatusBarBuilder darkStatusBarTint() {
            this.lightStatusBar = Tint.TRUE;
            return this;
        }

        public void dawn() {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                switch (this.statusBarTint) {
                    case TRUE:
                        this.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        break;
                    case FALSE:
                        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        break;
                    default:
                        break;
                }
            }
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                // When TRUE, the stable and fullscreen layout flags let content lay out under the
                // status bar; when FALSE they are removed. The bits are combined with the current
                // visibility, so other flags stay.
                switch (this.statusBarTint) {
                    case TRUE: {
                        View decorView = this.decorView;
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        break;
                    }
                    case FALSE: {
                        View decorView = this.decorView;
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        break;
                    }
                    default:
                        break;
                }
                // Drawing system-bar backgrounds and clearing translucency are both needed for
                // setStatusBarColor to take effect.
                if (this.statusColor != Integer.MIN_VALUE) {
                    this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    this.window.setStatusBarColor(this.statusColor);
                }
            }
            if (sdkInt >= Build.VERSION_CODES.M) {
                switch (this.lightStatusBar) {
                    case TRUE: {
                        View decorView = this.decorView;
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        break;
                    }
                    case FALSE: {
                        View decorView = this.decorView;
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * Resolves the resource id at once, so the stored value is the color itself;
         * statusBarColorRaw stores a color int without any lookup.
         */
        public StatusBarBuilder statusBarColor(int statusBarColorId) {
            this.statusColor = ContextCompat.getColor(this.appContext, statusBarColorId);
            return this;
        }

        public StatusBarBuilder statusBarColorRaw(int statusBarColor) {
            this.statusColor = statusBarColor;
            return this;
        }

        /**
         * Example on API 21 and up: dawn() first sets the translucent flag and adds the stable and
         * fullscreen layout flags, then clears the translucent flag again while setting the color
         * resolved from resource 17170445.
         */
        public StatusBarBuilder transparent() {
            translucent(true);
            statusBarColor(17170445);
            return this;
        }

        public StatusBarBuilder translucent(boolean isTranslucent) {
            if (isTranslucent) {
                this.statusBarTint = Tint.TRUE;
            } else {
                this.statusBarTint = Tint.FALSE;
            }
            return this;
        }

        /**
         * Sets lightStatusBar to FALSE, so dawn() clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on API 23
         * and up.
         */
        public StatusBarBuilder lightStatusBarTint() {
            this.lightStatusBar = Tint.FALSE;
            return this;
        }
    }

    /**
     * Starts a new builder for the activity; nothing changes until dawn() is called on it.
     */
    public static StatusBarBuilder zero(Activity activity) {
        return new StatusBarBuilder(activity);
    }
}
