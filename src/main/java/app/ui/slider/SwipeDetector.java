/*
 * Decides whether a swipe may keep moving an end view inside a start view. onActionDown records
 * the touch's starting x in the tracker. Each onActionMove takes the direction from the sign of
 * the distance moved since then and checks the end view's bounds.
 */
package app.ui.slider;

import android.view.MotionEvent;
import android.view.View;

public class SwipeDetector {
    public final View endView;
    public final SwipeTracker swipeTracker;
    public final View startView;

    public enum SwipeDirection {
        RIGHT,
        LEFT
    }

    public void onActionDown(MotionEvent motionEvent) {
        this.swipeTracker.recordStart(motionEvent);
    }

    public SwipeDetector(View startView, View endView, SwipeTracker swipeTracker) {
        this.startView = startView;
        this.endView = endView;
        this.swipeTracker = swipeTracker;
    }

    // Whether the end view can still move in the current swipe direction.
    public boolean onActionMove(MotionEvent motionEvent) {
        // Moving left needs the end view's left edge above 0; moving right needs its right edge
        // short of the start view's width.
        return this.swipeTracker.computeDirection(motionEvent) == SwipeDirection.LEFT ? this.endView.getX() > 0.0f : this.endView.getX() + ((float) this.endView.getWidth()) < ((float) this.startView.getWidth());
    }

    public static class SwipeTracker {
        public float deltaX;
        public float lastX;
        public float startX;

        public void recordStart(MotionEvent motionEvent) {
            this.startX = motionEvent.getX();
        }

        public SwipeDirection computeDirection(MotionEvent motionEvent) {
            this.lastX = motionEvent.getX();
            this.deltaX = this.lastX - this.startX;
            // A zero delta counts as LEFT.
            return this.deltaX > 0.0f ? SwipeDirection.RIGHT : SwipeDirection.LEFT;
        }
    }
}
