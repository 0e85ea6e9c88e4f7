/*
 * Koin-backed fragment base carrying a mutable status-bar revert flag that is true by default;
 * this class only stores and exposes it.
 */
package app.ui.base;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatusBarController extends KoinBusController {
    public boolean mustRevertStatusBarState = true;

    public StatusBarController() {
    }

    public boolean getMustRevertStatusBarState() {
        return this.mustRevertStatusBarState;
    }

    public void setMustRevertStatusBarState(boolean mustRevertStatusBarState) {
        this.mustRevertStatusBarState = mustRevertStatusBarState;
    }

    public StatusBarController(Bundle args) {
        super(args);
        Intrinsics.checkNotNullParameter(args, "bundle");
    }
}
