/*
 * Turns raw touches on a view into left and right callbacks. Once swipeDelay has passed, a drag
 * more than 90 px horizontally from the last recorded point fires one callback and starts a new
 * gesture through beginGesture. A release within 20 px of that point, with no swipe during the
 * touch, counts as a tap and picks a side by the half of the view touched. lastX, lastY, touchTime
 * and moved carry the gesture between events.
 */
package game.sprite;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final Function0<Unit> onSwipeLeft;
    public final Function0<Unit> onSwipeRight;
    public final int tapSlop;
    public final int swipeThreshold;

    public float lastY;
    public float lastX;

    public long touchTime;
    public long swipeDelay;

    /**
     * Set once a swipe or right-half tap has fired and cleared on each press, so a release after a
     * swipe is not also taken as a tap.
     */
    public boolean moved;


    public SwipeTouchListener(Function0<Unit> onSwipeLeft, Function0<Unit> onSwipeRight) {
        Intrinsics.checkNotNullParameter(onSwipeLeft, "onSwipeLeft");
        Intrinsics.checkNotNullParameter(onSwipeRight, "onSwipeRight");
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.lastX = -1.0f;
        this.lastY = -1.0f;
        this.swipeThreshold = 90;
        this.swipeDelay = 100;
        this.tapSlop = 20;
    }

    public final void recordPosition(MotionEvent motionEvent) {
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
    }

    public final void resetTouchTime() {
        touchTime = System.currentTimeMillis();
    }

    public final void beginGesture(MotionEvent motionEvent) {
        this.moved = true;
        this.touchTime = System.currentTimeMillis();
        this.recordPosition(motionEvent);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        long touchTimeElapsed;
        float deltaX;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        // Pointer-down/up values carry index bits, match no case and are ignored.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.recordPosition(motionEvent);
                moved = false;
                // Returning true for the press keeps the rest of this touch's events coming to the
                // listener; every other action returns false.
                return true;
            case MotionEvent.ACTION_UP:
                // A short tap moves towards the tapped half of the view
                if (!moved && Math.abs(motionEvent.getX() - lastX) < tapSlop && Math.abs(motionEvent.getY() - lastY) < tapSlop) {
                    // Uses integer half width. On the right half the gesture state is updated
                    // before the callback; on the left the callback runs alone.
                    if (motionEvent.getX() > view.getWidth() / 2) {
                        beginGesture(motionEvent);
                        onSwipeRight.invoke();
                    } else {
                        onSwipeLeft.invoke();
                    }
                }
                resetTouchTime();
                break;
            case MotionEvent.ACTION_MOVE:
                // Within 100 ms of the last gesture start or release, the start point just follows
                // the finger; after that, deltaX is measured from where it stopped. Example: a
                // press at x 100 long after the last touch, then a move to 195, gives deltaX 95 >
                // 90, fires right and re-bases at 195.
                deltaX = motionEvent.getX() - this.lastX;
                touchTimeElapsed = System.currentTimeMillis() - this.touchTime;
                if (touchTimeElapsed > this.swipeDelay) {
                    if (deltaX > this.swipeThreshold) {
                        onSwipeRight.invoke();
                        this.beginGesture(motionEvent);
                    } else if (deltaX < -this.swipeThreshold) {
                        onSwipeLeft.invoke();
                        this.beginGesture(motionEvent);
                    }
                } else {
                    this.recordPosition(motionEvent);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                this.resetTouchTime();
                break;
        }

        return false;
    }
}
