/*
 * Computes thumb and bar positions for a drag-to-rate slider with steps 0 to 10. A touch starts
 * with onActionDown, which stores the offset between thumb and finger. onActionMove then tracks
 * eventX, the thumb's left edge, and getProgress divides it by the travel span, which is the track
 * width minus the thumb width, clamped to 0 to 1. onActionUp and getRate round that progress to
 * the nearest step.
 */
package app.ui.slider;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class RateSlider {
    public Context context;
    public float eventX = 0.0f;
    public float touchOffset;
    public final View trackView;
    public final View thumbView;

    public RateSlider(View trackView, View thumbView, Context context) {
        this.trackView = trackView;
        this.thumbView = thumbView;
        this.context = context;
    }

    public final int dpToPx(int dp) {
        // Uses the bucketed density dpi over 160; at densityDpi 320, 4 dp is 8 px.
        return Math.round(((float) dp) * (this.context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    public static class Position {
        public final float x;
        public final float y;

        public Position(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public Position onActionMove(MotionEvent motionEvent) {
        this.eventX = motionEvent.getRawX() + this.touchOffset;
        double progress = (double) getProgress();
        // Exact equality occurs only once eventX reaches or passes the span, because getProgress
        // clamps at that point.
        if (progress == 1.0d) {
            // At the end of the track, snap to the nearest rate step.
            return new Position(((float) Math.round(getProgress() * ((float) 10))) * ((float) (this.trackView.getWidth() - this.thumbView.getWidth())) / ((float) 10), this.thumbView.getY());
        }
        float rawX = motionEvent.getRawX() + this.touchOffset;
        // Only the left side is clamped here; past the right end getProgress caps at 1 and the
        // branch above answers.
        return new Position(rawX < 0.0f ? 0.0f : rawX, this.thumbView.getY());
    }

    public Position onActionUp() {
        // With a 500 px track and a 100 px thumb the span is 400; eventX 130 gives progress 0.325,
        // step 3 and x 120.
        return new Position((((float) (this.trackView.getWidth() - this.thumbView.getWidth())) * ((float) Math.round(getProgress() * ((float) 10)))) / ((float) 10), this.thumbView.getY());
    }

    public void onActionDown(MotionEvent motionEvent) {
        // Starts from the thumb's own position, so a release without a move keeps its step.
        this.eventX = this.thumbView.getX();
        this.touchOffset = this.thumbView.getX() - motionEvent.getRawX();
    }

    public float getProgress() {
        float width = (float) (this.trackView.getWidth() - this.thumbView.getWidth());
        float width2 = this.eventX / width;
        if (width2 > 1.0f) {
            width2 = 1.0f;
        }
        return width2 < 0.0f ? 0.0f : width2;
    }

    public int getRate() {
        return Math.round(getProgress() * ((float) 10));
    }

    public void setEventX(float eventX) {
        this.eventX = eventX;
    }

    public RectF createTrackRect(int height, int width) {
        // The bar runs from half the height less 4 dp down to the full height less 4 dp.
        return new RectF(0.0f, ((float) (height / 2)) - ((float) dpToPx(4)), (float) width, ((float) height) - ((float) dpToPx(4)));
    }

    public RectF createProgressRect(Position position, int height) {
        // A zero, negative or NaN x yields an empty rect, so there is no bar until the thumb
        // leaves the start.
        if (!(position.x > 0.0f)) {
            return new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        }
        float f = (float) height;
        return new RectF(0.0f, ((float) (height / 2)) - ((float) dpToPx(4)), position.x + ((float) dpToPx(16)), f - ((float) dpToPx(4)));
    }

    public Position onRateClicked(MotionEvent motionEvent) {
        // Uses the touch's local x; with a 400 px span a tap at 130 rounds to step 3, and one less
        // gives 2, so x is 80.
        return new Position((((float) (this.trackView.getWidth() - this.thumbView.getWidth())) * (((float) Math.round((motionEvent.getX() / ((float) (this.trackView.getWidth() - this.thumbView.getWidth()))) * ((float) 10))) - 1.0f)) / ((float) 10), motionEvent.getY());
    }
}
