/*
 * Routes both onCancel and onFinish into the abstract finally_, so a subclass handles either
 * outcome in one place.
 */
package app.ui;

import app.map.CancelFinishListener;

public abstract class FinishCallback implements CancelFinishListener {
    @Override // app.map.CancelFinishListener
    public final void onCancel() {
        finally_();
    }

    public abstract void finally_();

    @Override // app.map.CancelFinishListener
    public final void onFinish() {
        finally_();
    }
}
