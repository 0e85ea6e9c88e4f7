/*
 * Two callbacks, one for an operation that was cancelled and one for an operation that finished.
 */
package app.map;

public interface CancelFinishListener {
    void onCancel();

    void onFinish();
}
