/*
 * Draws a route as solid black segments between consecutive screen points, either all at once or
 * one more segment per animation cycle. Callers pass points to showPointsIdle or
 * showPointsWithAnimation, which set state, and onDraw chooses the segments to draw from state,
 * points and animatedItem. The animator's listener moves animatedItem forward on start and on
 * every repeat and switches to IDLE at the end. Its update listener only invalidates the view.
 * dispose stops the animator and resets to NOTHING.
 */
package taxi.tap30.passenger.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.util.ContextKt;

public final class RouteLine extends View {

    /**
     * Upper bound of the animated value range.
     */
    public static final float animationRange = 54.0f;

    /**
     * Default animation duration
     */
    public static final long animationDuration = 700;
    public List<? extends Point> points;

    /**
     * Starts as NOTHING, so nothing is drawn before points are shown.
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
            // Clearing the listeners stops this animator from firing into the view again; state
            // stays IDLE, so later draws show the whole route.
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
            // animatedItem goes from -1 to 0 on start and rises by one per repeat. Three points
            // (repeat count 1) give indexes 0 and 1 across two 700 ms cycles.
            animatedItem = animatedItem + 1;
        }
    };

    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator it) {
            invalidate();
        }

    };

    public RouteLine(Context context) {
        this(context, null, 0);
    }

    public RouteLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteLine(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(ContextKt.getDp(4));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }


    /**
     * Draw a segment on the canvas. Each segment is a line connecting two points together.
     */
    public final void drawSegment(Canvas canvas, Point point1, Point point2) {
        // Uses the paint as set in the constructor: black, 4 dp wide, stroked and anti-aliased.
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
            // Listeners are detached first, so the cancel does not reach onAnimationEnd and set
            // IDLE; the view ends in NOTHING.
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
                // The inclusive range 0..size-2 draws each of the size-1 segments; fewer than two
                // points draw none.
                for (int i : new IntRange(0, points.size() - 2)) {
                    drawSegment(canvas, points.get(i), points.get(i + 1));
                }
                break;
            }

            case ANIMATE_ARCS: {
                String message = "onDraw show arcs [animatedItem = " + animatedItem + "]";
                // Earlier segments are redrawn on every frame, then the segment at animatedItem if
                // it exists.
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
        // Points are replaced even during an animation and state is left alone, so the running
        // animation continues over the new list and the IDLE state it sets at its end draws these
        // points.
        this.points = points;
        if (isAnimating()) {
            return;
        }

        state = State.IDLE;
        invalidate();
    }

    /**
     * Shows points on RouteLine with animation
     */
    public final void showPointsWithAnimation(List<? extends Point> points) {
        Intrinsics.checkNotNullParameter(points, "points");
        String message = "showPointsWithAnimation. is animating? " + isAnimating();
        // While an animation runs the new points are dropped, unlike in showPointsIdle.
        if (isAnimating()) {
            return;
        }

        state = State.ANIMATE_ARCS;
        this.points = points;
        ValueAnimator theAnimator = animator;
        // The old animator loses its listeners before it is replaced, so it no longer updates this
        // view.
        if (theAnimator != null) {
            theAnimator.removeAllUpdateListeners();
            theAnimator.removeAllListeners();
        }
        theAnimator = ValueAnimator.ofFloat(0.0f, animationRange);
        animator = theAnimator;

        if (theAnimator != null) {
            theAnimator.setDuration(animationDuration);
            theAnimator.addUpdateListener(this.updateListener);
            theAnimator.addListener(this.animatorListener);
            // One cycle per segment: the first run plus size-2 repeats. For 5 points that is 4
            // cycles, 2800 ms in total.
            theAnimator.setRepeatCount(Math.max(0, points.size() - 2));
            theAnimator.start();
        }
    }

}
