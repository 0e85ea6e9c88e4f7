/*
 * A NestedScrollView that stops intercepting touches while a press passed to onEventChanged is
 * down, so its children get the gesture.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableScrollView extends NestedScrollView {

    public boolean scrollEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Callers forward events here, and only ACTION_DOWN and ACTION_UP change the flag, so a
     * cancelled gesture leaves interception off until the next ACTION_UP.
     */
    public void onEventChanged(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) scrollEnabled = false;
        if (event.getAction() == MotionEvent.ACTION_UP) scrollEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }


}
