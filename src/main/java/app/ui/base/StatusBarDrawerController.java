/*
 * Drawer-lock controller that keeps its own lock flag, true by default, in place of the parent's.
 * It re-sends the drawer status on every attach as well as after view creation, so each time the
 * view returns the bus receives false unless the lock was cleared.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatusBarDrawerController<Component> extends DrawerLockController<Component> {
    public boolean lockDrawerEnabled = true;
    public boolean mustRevertStatusBarState = true;

    public StatusBarDrawerController() {
    }

    @Override
    public boolean getLockDrawer() {
        return this.lockDrawerEnabled;
    }

    public boolean getMustRevertStatusBarState() {
        return this.mustRevertStatusBarState;
    }

    @Override
    public void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        applyDrawerStatus();
    }

    @Override
    public void setLockDrawer(boolean lockDrawer) {
        // Only stores the flag; the bus hears of it on the next attach or applyDrawerStatus call.
        this.lockDrawerEnabled = lockDrawer;
    }

    public void setMustRevertStatusBarState(boolean mustRevertStatusBarState) {
        this.mustRevertStatusBarState = mustRevertStatusBarState;
    }

    public StatusBarDrawerController(Bundle args) {
        super(args);
        Intrinsics.checkNotNullParameter(args, "bundle");
    }
}
