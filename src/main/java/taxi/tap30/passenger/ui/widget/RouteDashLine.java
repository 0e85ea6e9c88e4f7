/*
 * Draws a route as dashed blue segments between consecutive screen points, either all at once or
 * one more segment per animation cycle. showPointsIdle and showPointsWithAnimation store the
 * points and set state, and onDraw reads state, points and animatedItem to pick the segments to
 * draw. A ValueAnimator repeats once for each extra segment. Its listener advances animatedItem on
 * start and on each repeat and switches to IDLE at the end, while the update listener only
 * requests redraws. dispose cancels the animator and returns to NOTHING, which draws nothing.
 */
package taxi.tap30.passenger.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import taxi.tap30.passenger.play.R;

import app.ui.helpers.ViewExtensionsKt;
import androidx.core.content.ContextCompat;

public final class RouteDashLine extends View {

    /**
     * Default animation duration
     */
    public static final long animationDuration = 700;
    /**
     * Screen coordinates in draw order; consecutive pairs form segments, so n points give n-1
     * segments.
     */
    public List<? extends Point> points;

    /**
     * NOTHING draws nothing, IDLE draws every segment, and ANIMATE_ARCS draws segments up to
     * animatedItem.
     */
    public State state = State.NOTHING;
    public final Paint paint = new Paint();
    public ValueAnimator animator;
    /**
     * Index of the segment that is currently being animated, or -1 when no animation runs.
     */
    public int animatedItem = -1;

    /**
     * We have basically these modes:
     *
     * IDLE : show the path that is defined by {@link #points}
     * ANIMATE_ARCS : shows the path with animation.
     */
    public enum State {
        ANIMATE_ARCS,
        IDLE,
        NOTHING
    }

    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            // Listeners are removed at the end so this animator no longer touches the view's
            // fields; state then stays IDLE and the next draw shows the full route.
            animatedItem = -1;
            ValueAnimator theAnimator = animator;
            if (theAnimator != null) {
                theAnimator.removeAllUpdateListeners();
                theAnimator.removeAllListeners();
            }
            state = State.IDLE;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            animatedItem = animatedItem + 1;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            // Start moves animatedItem from -1 to 0 and each repeat adds one. With 4 points
            // (repeat count 2) it takes 0, 1 and 2 over three 700 ms cycles.
            animatedItem = animatedItem + 1;
        }
    };

    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator it) {
            invalidate();
        }
    };

    public RouteDashLine(Context context) {
        this(context, null, 0);
    }

    public RouteDashLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteDashLine(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        paint.setColor(ContextCompat.getColor(context, R.color.blue_path));
        paint.setStrokeWidth(ViewExtensionsKt.getDp(4));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }


    /**
     * Draw a segment on the canvas. Each segment is a line connecting two points together.
     */
    public final void drawSegment(Canvas canvas, Point point1, Point point2) {
        // Dashes of 16 dp with 4 dp gaps; the style set here replaces the constructor's plain
        // STROKE for every later draw with this paint.
        paint.setPathEffect(new DashPathEffect(new float[]{ViewExtensionsKt.getDp(16), ViewExtensionsKt.getDp(4)},
                0));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y,
                paint);
    }

    public final boolean isAnimating() {
        ValueAnimator theAnimator = animator;
        return theAnimator != null ? theAnimator.isRunning() : false;
    }


    public void dispose() {
        ValueAnimator theAnimator = animator;
        if (theAnimator != null) {
            theAnimator.removeAllUpdateListeners();
            theAnimator.removeAllListeners();
            // Listeners are removed before cancel, so onAnimationEnd does not run and state ends
            // as NOTHING rather than IDLE.
            theAnimator.cancel();
        }
        animatedItem = -1;
        state = State.NOTHING;
    }


    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        if (points == null || state == State.NOTHING) {
            return;
        }

        switch (state) {
            case IDLE: {
                // IntRange is inclusive, so 0..size-2 covers every segment; a list with fewer than
                // two points draws nothing.
                for (int i : new IntRange(0, points.size() - 2)) {
                    drawSegment(canvas, points.get(i), points.get(i + 1));
                }
                break;
            }

            case ANIMATE_ARCS: {
                String message = "onDraw show arcs [animatedItem = " + animatedItem + "]";
                // Finished segments 0..animatedItem-1 are drawn first, then the current one;
                // indexes past the last segment are skipped.
                for (int i : RangesKt.until(0, animatedItem)) {
                    if (i < points.size() - 1) {
                        drawSegment(canvas, points.get(i), points.get(i + 1));
                    }
                }
                if (animatedItem < points.size() - 1) {
                    drawSegment(canvas, points.get(animatedItem), points.get(animatedItem + 1));
                }
                break;

            }
        }
    }

    /**
     * Shows points in an idle mode (without any animation).
     */
    public final void showPointsIdle(List<? extends Point> points) {
        Intrinsics.checkNotNullParameter(points, "points");
        String message = "Show points idle. is animating? " + isAnimating();
        // The list is stored even while an animation runs, so once it ends and state turns IDLE,
        // the next draw uses this list.
        this.points = points;
        if (isAnimating()) {
            return;
        }

        state = State.IDLE;
        invalidate();
    }

    /**
     * Shows points with animation
     */
    public final void showPointsWithAnimation(List<? extends Point> points) {
        Intrinsics.checkNotNullParameter(points, "points");
        String message = "showPointsWithAnimation. is animating? " + isAnimating();
        // A call during a running animation is ignored entirely, including its points.
        if (isAnimating()) {
            return;
        }

        state = State.ANIMATE_ARCS;
        this.points = points;
        ValueAnimator theAnimator = animator;
        if (theAnimator != null) {
            theAnimator.removeAllUpdateListeners();
            theAnimator.removeAllListeners();
        }
        // Drawing depends on the cycle count and timing rather than the animated value; each cycle
        // reveals one segment.
        theAnimator = ValueAnimator.ofFloat(0.0f);
        animator = theAnimator;

        if (theAnimator != null) {
            theAnimator.setDuration(animationDuration);
            theAnimator.addListener(this.animatorListener);
            theAnimator.addUpdateListener(this.updateListener);
            // Setting max(0, size-2) repeats gives size-1 cycles for two or more points, one per
            // segment; 0 or 1 points still run a single cycle.
            theAnimator.setRepeatCount(Math.max(0, points.size() - 2));
            theAnimator.start();
        }
    }
}
