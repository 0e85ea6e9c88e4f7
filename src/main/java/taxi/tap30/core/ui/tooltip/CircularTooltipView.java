/*
 * Dims the whole screen with a filled path that has a circular hole around a target view, and
 * places a text tooltip box beside that target. show waits until the target is laid out, records
 * its position and centre, then showAnimated positions the box and runs a 0-to-1 animator. Its
 * updates rebuild the path so the hole shrinks from a 700dp radius to the focus radius while the
 * box fades in. hide runs a second animator that widens the hole again, fades the box out and
 * finally sets the view gone. Both animations block touches; after that, a down event reports
 * through the params' onClicked callback whether it landed outside the target.
 */
package taxi.tap30.core.ui.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.Instant;

import app.shared.common.resources.R;
import app.ui.helpers.ViewExtensionsKt;
import app.tooltip.Direction;
import app.tooltip.TooltipParams.AnimatedBlurredTooltipParams;
import app.tooltip.TooltipPoint;
import app.tooltip.TooltipPositionKt;
import app.tooltip.TooltipTutorial;
import taxi.tap30.shared.ui.view.ViewVisibilityKt;

public final class CircularTooltipView extends RelativeLayout {
    public static final long AnimationDuration = 500L;
    public int targetWidth;
    public int targetHeight;
    /**
     * Focus radius in pixels, written by addFocusCircle during the show animation and read by
     * addAnimatedCircle as the starting radius when hiding.
     */
    public float radius;
    public AnimatedBlurredTooltipParams tooltipParams;
    /**
     * The most recently started show or hide animator; both circle builders read its animated
     * fraction, so whichever animator is stored here decides the hole size.
     */
    public ValueAnimator animator;
    public HashMap viewCache;
    public final Paint blurPaint;
    public Path overlayPath;
    public boolean showing;
    /**
     * Top-left corner of the target as returned by syncWithScreen; together with targetWidth and
     * targetHeight it forms the rectangle used for hit testing.
     */
    public TooltipPoint targetRect;
    /**
     * Centre of the hole: the target's corner plus half its width and height.
     */
    public TooltipPoint center;
    /**
     * Epoch milliseconds before which onTouchEvent swallows every event; starting at the
     * construction time means nothing is blocked until an animation begins.
     */
    public long blockedUntil;
    public final ViewGroup tooltipBox;
    /**
     * Read once from the display metrics at construction, so the clamping in
     * calculateTooltipPosition does not see later changes to the display width.
     */
    public final int screenWidth;

    public CircularTooltipView(Context context) {
        this(context, null, 0);
    }

    public CircularTooltipView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks a child up once and keeps it in a lazily created map keyed by id; a null result is
     * stored too but still reads as a miss, so it is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Copies the tutorial's texts into the box's description and title views; both views use the
     * same colour resource but take separate size and gravity values.
     */
    private final void setDataToTooltipBox(@NotNull final AnimatedBlurredTooltipParams animatedBlurredTooltipParams) {
        TextView textView = (TextView) this.tooltipBox.findViewById(R.id.circleTooltipDescriptionText);
        textView.setText(animatedBlurredTooltipParams.getTooltipTutorial().getText());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), animatedBlurredTooltipParams.getTooltipTutorial().getTextColorResourceId()));
        textView.setTextSize(animatedBlurredTooltipParams.getTooltipTutorial().getTextSize());
        textView.setGravity(animatedBlurredTooltipParams.getTooltipTutorial().getTextGravity());
        textView = (TextView) this.tooltipBox.findViewById(R.id.circleTooltipTitleText);
        String title = animatedBlurredTooltipParams.getTooltipTutorial().getTitle();
        // A blank title clears whatever text the title view already holds.
        if (!StringsKt.isBlank(title)) {
            textView.setText(title);
        } else {
            textView.setText("");
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), animatedBlurredTooltipParams.getTooltipTutorial().getTextColorResourceId()));
        textView.setTextSize(animatedBlurredTooltipParams.getTooltipTutorial().getTitleSize());
        textView.setGravity(animatedBlurredTooltipParams.getTooltipTutorial().getTitleGravity());
    }

    /**
     * Returns the box's top-left corner so the box sits on the requested side of the target,
     * pushed away by the tutorial margin plus the focus margin and centred on the target along the
     * other axis. It needs the box's measured size, which is why positionTooltip calls it only
     * after layout. For TOP with the target at x 100, width 200 and a box 150 wide, x is 100 + 100
     * - 75 = 125, and y is the target's top minus box height, margin and focus margin.
     */
    @NotNull
    public final TooltipPoint calculateTooltipPosition(@NotNull AnimatedBlurredTooltipParams animatedBlurredTooltipParams, @NotNull View view) {
        float dp;
        TooltipTutorial tooltipTutorial = animatedBlurredTooltipParams.getTooltipTutorial();
        TooltipPoint syncWithScreen = TooltipPositionKt.syncWithScreen(view, this);
        Direction direction = tooltipTutorial.getDirection();
        switch (direction) {
            case TOP:
                dp = (syncWithScreen.getY() - ((float) this.tooltipBox.getHeight())) - ((float) tooltipTutorial.getMargin());
                dp -= (float) animatedBlurredTooltipParams.getFocusMargin();
                syncWithScreen = new TooltipPoint((syncWithScreen.getX() + ((float) (view.getWidth() / 2))) - ((float) (this.tooltipBox.getWidth() / 2)), dp);
                break;
            case RIGHT:
                dp = syncWithScreen.getX() + ((float) view.getWidth()) + ((float) tooltipTutorial.getMargin());
                dp += (float) animatedBlurredTooltipParams.getFocusMargin();
                syncWithScreen = new TooltipPoint(dp, (syncWithScreen.getY() + ((float) (view.getHeight() / 2))) - ((float) (this.tooltipBox.getHeight() / 2)));
                break;
            case BOTTOM:
                dp = ((syncWithScreen.getY() + ((float) view.getHeight())) + ((float) tooltipTutorial.getMargin())) + ((float) animatedBlurredTooltipParams.getFocusMargin());
                syncWithScreen = new TooltipPoint((syncWithScreen.getX() + ((float) (view.getWidth() / 2))) - ((float) (this.tooltipBox.getWidth() / 2)), dp);
                break;
            case LEFT:
                dp = ((syncWithScreen.getX() - ((float) this.tooltipBox.getWidth())) - ((float) tooltipTutorial.getMargin())) - ((float) animatedBlurredTooltipParams.getFocusMargin());
                syncWithScreen = new TooltipPoint(dp, (syncWithScreen.getY() + ((float) (view.getHeight() / 2))) - ((float) (this.tooltipBox.getHeight() / 2)));
                break;
            default:
                // An unrecognised direction falls back to the view's origin before the horizontal
                // clamping.
                syncWithScreen = new TooltipPoint(0.0f, 0.0f);
                break;
        }
        // Keep the tooltip box horizontally inside the screen.
        dp = syncWithScreen.getX();
        // A negative x snaps to a 4dp inset, and an x at or past the screen width puts the box
        // flush with the right edge minus 4dp. Otherwise, a box that would overrun the right edge
        // is shifted left by the overflow. With a 1080px screen, a 300px box at x 900 and 4dp
        // equal to 4px, the overflow is 900 + 300 + 4 - 1080 = 124, giving x 776.
        if (syncWithScreen.getX() < 0) {
            dp = ViewExtensionsKt.getDp(4);
        } else if (syncWithScreen.getX() >= this.screenWidth) {
            dp = ((float) (this.screenWidth - this.tooltipBox.getWidth())) - ViewExtensionsKt.getDp(4);
        } else if ((syncWithScreen.getX() + ((float) this.tooltipBox.getWidth())) + ViewExtensionsKt.getDp(4) > this.screenWidth) {
            dp -= ((syncWithScreen.getX() + ((float) this.tooltipBox.getWidth())) + ViewExtensionsKt.getDp(4)) - this.screenWidth;
        }
        // Only x is clamped; y is returned unchanged, so vertical overflow is not corrected.
        return new TooltipPoint(dp, syncWithScreen.getY());
    }

    /**
     * Stores the target's corner and size for hit testing and derives the hole centre. The second
     * syncWithScreen result is rebased on targetRect, which adds and then subtracts the same
     * corner, so the centre is simply that point plus half the size. Integer halving drops the
     * half pixel of odd sizes; for example, width 101 adds 50.
     */
    public final void recordTarget(@NotNull View view) {
        this.targetRect = TooltipPositionKt.syncWithScreen(view, this);
        this.targetWidth = view.getWidth();
        this.targetHeight = view.getHeight();
        TooltipPoint syncWithScreen = TooltipPositionKt.syncWithScreen(view, this);
        syncWithScreen = new TooltipPoint(this.targetRect.getX() + (syncWithScreen.getX() - this.targetRect.getX()), this.targetRect.getY() + (syncWithScreen.getY() - this.targetRect.getY()));
        this.center = this.center.copy(syncWithScreen.getX() + ((float) (view.getWidth() / 2)), syncWithScreen.getY() + ((float) (view.getHeight() / 2)));
    }

    /**
     * Forwards a touch to the caller's onClicked callback with true as the first argument and the
     * outside flag as the second; nothing happens before show has stored params or when no
     * callback is set.
     */
    public final void notifyClickResult(boolean outside) {
        AnimatedBlurredTooltipParams animatedBlurredTooltipParams = this.tooltipParams;
        if (animatedBlurredTooltipParams != null) {
            Function2<Boolean, Boolean, Unit> onClicked = animatedBlurredTooltipParams.getOnClicked();
            if (onClicked != null) {
                onClicked.invoke(Boolean.valueOf(true), Boolean.valueOf(outside));
            }
        }
    }

    // Ignores touches until the animation and a short grace period are over.
    public final void blockTouchesFor(long duration) {
        // A 500ms animation started at time t keeps touches blocked until t + 1000ms.
        this.blockedUntil = Instant.now().toEpochMilli() + duration + ((long) 500);
    }

    /**
     * Rebuilds the overlay for one frame of the show animation. The paint takes the params'
     * colour, the path covers the whole view and then gets the focus circle added. Resetting first
     * matters because otherwise each update would pile another rectangle and circle onto the same
     * path.
     */
    public final void redrawBlurOverlay(AnimatedBlurredTooltipParams animatedBlurredTooltipParams, View view) {
        this.overlayPath.reset();
        this.blurPaint.setColor(ContextCompat.getColor(getContext(), animatedBlurredTooltipParams.getBlurColorResourceId()));
        this.overlayPath.addRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), Path.Direction.CW);
        this.overlayPath.close();
        addFocusCircle(animatedBlurredTooltipParams, view);
        // The circle cuts a hole into the full-screen rectangle.
        this.overlayPath.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * The target rectangle is open, so a touch exactly on an edge counts as outside; with the zero
     * size held before recordTarget runs, every touch counts as outside.
     */
    public final boolean isTouchOutsideTarget(@NotNull MotionEvent motionEvent) {
        float x = this.targetRect.getX();
        float y = this.targetRect.getY();
        if (motionEvent.getX() > x && motionEvent.getX() < ((float) this.targetWidth) + x && motionEvent.getY() > y && motionEvent.getY() < ((float) this.targetHeight) + y) {
            return false;
        }
        return true;
    }

    /**
     * Hole radius for the hide animation, going from the focus radius at fraction 0 up to 700dp at
     * fraction 1, the reverse of addFocusCircle. With radius 58 and 700dp equal to 700px, fraction
     * 0.5 gives 58 + 642 * 0.5 = 379. Without a stored animator the fraction is 0 and the hole
     * stays at the focus radius.
     */
    public final void addAnimatedCircle() {
        int dp = ViewExtensionsKt.getDp(700);
        ValueAnimator valueAnimator = this.animator;
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        float startRadius = this.radius;
        this.overlayPath.addCircle(this.center.getX(), this.center.getY(), startRadius + (((float) dp) - startRadius) * animatedFraction, Path.Direction.CW);
        this.overlayPath.close();
    }

    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    public final void setAnimator(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    /**
     * Recomputes the focus radius as the focus margin plus half the target's larger side, then
     * adds a circle that shrinks from 700dp at fraction 0 to that radius at fraction 1. For a 100
     * by 40px target and a focus margin of 8, the radius is 8 + 100 / 2 = 58.
     */
    public final void addFocusCircle(AnimatedBlurredTooltipParams animatedBlurredTooltipParams, View view) {
        int dp = ViewExtensionsKt.getDp(700);
        int focusMargin = animatedBlurredTooltipParams.getFocusMargin();
        this.radius = ((float) focusMargin) + ((float) (view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight())) / ((float) 2);
        ValueAnimator valueAnimator = this.animator;
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        float startRadius = this.radius;
        this.overlayPath.addCircle(this.center.getX(), this.center.getY(), startRadius + (((float) dp) - startRadius) * (1.0f - animatedFraction), Path.Direction.CW);
        this.overlayPath.close();
    }

    /**
     * Marks the tooltip hidden at once, then animates the hole outward and the box to transparent
     * over the params' animate timer, or over 500ms if show never stored params. Touches stay
     * blocked for that time plus the grace period.
     */
    public final void hide() {
        this.showing = false;
        final ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        AnimatedBlurredTooltipParams animatedBlurredTooltipParams = this.tooltipParams;
        long animateTimer = animatedBlurredTooltipParams != null ? animatedBlurredTooltipParams.getAnimateTimer() : 500;
        animator.setDuration(animateTimer);
        if (animator != null) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    redrawCircleOverlay();
                    // Only the update that reaches fraction 1 sets the view gone, so if show
                    // cancels this animator first, this listener does not hide the view.
                    if (valueAnimator.getAnimatedFraction() == 1.0f) {
                        ViewVisibilityKt.gone(CircularTooltipView.this);
                    }
                    tooltipBox.setAlpha(1.0f - animator.getAnimatedFraction());
                    invalidate();
                }
            });
        }
        blockTouchesFor(animateTimer);
        animator.start();
        // The field is replaced after start, and show cancels whatever is stored here, so calling
        // show during a hide stops the hide animation.
        this.animator = animator;
    }

    /**
     * Same rectangle-plus-hole layout as redrawBlurOverlay, but with the growing circle and
     * without touching the paint colour, so the colour set during show stays.
     */
    public final void redrawCircleOverlay() {
        this.overlayPath.reset();
        this.overlayPath.addRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), Path.Direction.CW);
        this.overlayPath.close();
        addAnimatedCircle();
        this.overlayPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public final boolean isShowing() {
        return this.showing;
    }

    /**
     * Places the box, then starts a fresh animator. Every update rebuilds the overlay from the
     * current fraction and sets the box alpha to that fraction, so at fraction 0.25 the alpha is
     * 0.25.
     */
    public final void showAnimated(final AnimatedBlurredTooltipParams animatedBlurredTooltipParams, final View view) {
        positionTooltip(animatedBlurredTooltipParams, view);
        final ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        animator.setDuration(animatedBlurredTooltipParams.getAnimateTimer());
        if (animator != null) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    redrawBlurOverlay(animatedBlurredTooltipParams, view);
                    tooltipBox.setAlpha(animator.getAnimatedFraction());
                    invalidate();
                }
            });
        }
        blockTouchesFor(animatedBlurredTooltipParams.getAnimateTimer());
        animator.start();
        this.animator = animator;
    }

    /**
     * Placing the box needs its measured width and height. If the box is laid out with no layout
     * pending, it is filled and placed now; otherwise filling and placement wait for the box's
     * next layout change.
     */
    public final void positionTooltip(final AnimatedBlurredTooltipParams animatedBlurredTooltipParams, final View view) {
        ViewGroup viewGroup = this.tooltipBox;
        if (ViewCompat.isLaidOut(viewGroup) && !viewGroup.isLayoutRequested()) {
            setDataToTooltipBox(animatedBlurredTooltipParams);
            TooltipPoint calculateTooltipPosition = calculateTooltipPosition(animatedBlurredTooltipParams, view);
            viewGroup.setX(calculateTooltipPosition.getX());
            viewGroup.setY(calculateTooltipPosition.getY());
            viewGroup.invalidate();
            return;
        }
        viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(@NotNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first so later relayouts of the box do not
                // reposition it again.
                v.removeOnLayoutChangeListener(this);
                setDataToTooltipBox(animatedBlurredTooltipParams);
                TooltipPoint calculateTooltipPosition = calculateTooltipPosition(animatedBlurredTooltipParams, view);
                ViewGroup viewGroup = tooltipBox;
                viewGroup.setX(calculateTooltipPosition.getX());
                viewGroup.setY(calculateTooltipPosition.getY());
                viewGroup.invalidate();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
        }
        this.animator = null;
        this.overlayPath.close();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.overlayPath, this.blurPaint);
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent motionEvent) {
        // During the block every event is consumed and nothing is reported.
        if (Instant.now().toEpochMilli() < this.blockedUntil) {
            return true;
        }
        super.onTouchEvent(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        boolean isTouchOutsideTarget = isTouchOutsideTarget(motionEvent);
        // This runs once per gesture, on the down event that gets past the block.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            notifyClickResult(isTouchOutsideTarget);
        }
        // Returning false for a touch inside the target leaves the event unconsumed; for a down
        // event, Android then stops sending the rest of the gesture here, so it can reach views
        // beneath the overlay.
        return isTouchOutsideTarget;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Entry point: stores the params, cancels any running animator and makes the view visible. The
     * target's position can only be read after it is laid out, so recording and the show animation
     * run now if it already is, and otherwise once on its next layout change.
     */
    public final void show(@NotNull final View view, @NotNull final AnimatedBlurredTooltipParams animatedBlurredTooltipParams) {
        this.tooltipParams = animatedBlurredTooltipParams;
        this.showing = true;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        setVisibility(View.VISIBLE);
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            recordTarget(view);
            showAnimated(animatedBlurredTooltipParams, view);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(@NotNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                recordTarget(view);
                showAnimated(animatedBlurredTooltipParams, view);
            }
        });
    }

    /**
     * Builds the overlay paint with a default colour that each show frame replaces, inflates the
     * tooltip layout into this view and keeps its content container as the box.
     */
    public CircularTooltipView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.circle_tooltip_blur));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.blurPaint = paint;
        this.overlayPath = new Path();
        this.showing = true;
        this.targetRect = new TooltipPoint(0.0f, 0.0f);
        this.center = new TooltipPoint(0.0f, 0.0f);
        this.blockedUntil = Instant.now().toEpochMilli();
        RelativeLayout.inflate(context, R.layout.view_cicular_tooltip, this);
        View content = findViewById(R.id.circleTooltipContent);
        this.tooltipBox = (ViewGroup) content;
        // A ViewGroup skips onDraw by default; clearing this flag lets the overlay path be drawn.
        setWillNotDraw(false);
        Resources resources = getResources();
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
        // show() makes it VISIBLE again.
        setVisibility(View.GONE);
        setClipChildren(false);
        setClipToPadding(false);
    }
}
