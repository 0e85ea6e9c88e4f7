/*
 * Blocks touches to its children while Conductor controller changes run. Each onChangeStarted call
 * raises changeCount and each onChangeCompleted call lowers it. onInterceptTouchEvent claims every
 * event while the count is above zero. The counter only moves if this layout is added as a change
 * listener. Started and completed calls have to pair up, because an unmatched start leaves touch
 * blocked.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;

/**
 * A modified CoordinatorLayout which disables touch while a change handler is running.
 */
public class ChangeHandlerCoordinatorLayout extends CoordinatorLayout implements ControllerChangeHandler.ControllerChangeListener {

    /**
     * Number of changes that have started but not yet completed; touches are intercepted whenever
     * it is positive.
     */
    public int changeCount;

    public ChangeHandlerCoordinatorLayout(Context context) {
        super(context);
    }

    public ChangeHandlerCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeHandlerCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onChangeCompleted(Controller changeTo, Controller changeFrom, boolean isPush,
                                  ViewGroup container, ControllerChangeHandler handler) {
        changeCount--;
    }

    @Override
    public void onChangeStarted(Controller changeTo, Controller changeFrom, boolean isPush,
                                ViewGroup container, ControllerChangeHandler handler) {
        changeCount++;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the children while a change runs; otherwise
        // CoordinatorLayout's own interception decides.
        return changeCount > 0 || super.onInterceptTouchEvent(ev);
    }

}
