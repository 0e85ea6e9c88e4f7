/*
 * Draws a swipeable 0-to-10 rating slider: a rounded track, eleven dots, grey end labels, a bold
 * label for the current value and a primary-coloured progress bar whose right edge follows a
 * separate icon view. setViews must run before the first draw or touch, since it creates the
 * RateSlider that onDraw and every touch path ask for the track, the progress rectangle and the
 * rate. Taps on this view and drags of the icon both arrive in onTouch, which routes them by view
 * id. Taps and showRate animate the icon and the progress width over 400 ms, while drags move them
 * directly and snap on release.
 */
package taxi.tap30.passenger.feature.ride.rate.widget.swiperatetrip;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Locale;

import app.ride.AppColors;
import app.ride.ViewIds;
import app.ui.slider.SwipeDetector;
import app.ui.slider.RateSlider;
import app.util.AccessibilityUtils;

public class SwipeRateTripView extends View implements View.OnTouchListener {
    public Paint backgroundPaint;
    public Paint tickPaint;
    public Paint progressPaint;
    public Paint labelPaint;
    public Paint selectedLabelPaint;
    public SwipeDetector swipeHandler;
    public RateSlider rateCalculator;
    public RectF progressRect;
    public ImageView swipeIcon;
    /**
     * -1 means no rate has been drawn yet, so the first draw does not vibrate.
     */
    public int lastRate = -1;
    /**
     * Either "en" or "fa", set in initPaints and used to pick the digits of every label.
     */
    public String locale;
    /**
     * Set by setViews; tap handling and swipe release call it directly, so it must be present
     * before touches arrive.
     */
    public RateSelectedListener rateListener;
    public ViewGroup container;
    /**
     * Optional; handleSwipe skips it when null.
     */
    public SwipeEventListener eventListener;

    public SwipeRateTripView(Context context) {
        super(context);
        initPaints();
    }

    public SwipeRateTripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SwipeRateTripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Runs on every frame of the tap animation: it relayouts the icon and redraws the progress bar
     * for the current fraction.
     */
    private void animateRectFromTouch(float eventX, float existingProgress, ValueAnimator animation) {
        swipeIcon.requestLayout();
        updateRectForFraction(animation.getAnimatedFraction(), eventX, existingProgress);
    }

    /**
     * Same per-frame step, used by the showRate animation.
     */
    private void animateRectFromShow(float eventX, float existingProgress, ValueAnimator animation) {
        swipeIcon.requestLayout();
        updateRectForFraction(animation.getAnimatedFraction(), eventX, existingProgress);
    }

    public final int toPx(int dp) {
        // Scales by the density bucket dpi. With densityDpi 320, 8dp gives 16px.
        return Math.round(dp * ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Draws the selected value in the bold paint at its slot's x, toPx(11) above the middle,
     * slightly lower than the end labels.
     */
    public final void drawCurrentRate(int width, int rate, Canvas canvas) {
        float x = positionX(rate, width);
        float y = getHeight() / 2f;
        canvas.drawText(String.format(new Locale(locale), "%d", rate), x, y - toPx(11), selectedLabelPaint);
    }

    public final void drawTicks(Canvas canvas) {
        // Dots are spaced over the width less toPx(30), with float division. Each circle is
        // centred a further toPx(8) right of its slot.
        int width = getWidth() - toPx(30);
        for (int i = 0; i <= 10; i++) {
            float x = i * width / 10f + toPx(8);
            float y = (getHeight() / 2f) - toPx(3);
            canvas.drawCircle(x + toPx(8), y + toPx(12), toPx(3), tickPaint);
        }
    }

    public final void drawEndLabel(int width, int rate, Canvas canvas) {
        float x = positionX(rate, width);
        float y = getHeight() / 2f;
        canvas.drawText(String.format(new Locale(locale), "%d", rate), x, y - toPx(12), labelPaint);
    }


    public final void drawRateLabels(Canvas canvas) {
        // Labels use the width less toPx(36), a narrower span than the dots, and pass it to
        // positionX.
        int width = getWidth() - toPx(36);
        int currentRate = rateCalculator.getRate();
        // Gives haptic feedback whenever the selected rate changes.
        if (currentRate != lastRate && lastRate != -1)
            AccessibilityUtils.vibrate(getContext(), 10L);
        lastRate = currentRate;

        // An end label is skipped when it equals the current rate, so the bold current label takes
        // its place instead of drawing over it.
        if (currentRate != 0)
            drawEndLabel(width, 0, canvas);

        if (currentRate != 10)
            drawEndLabel(width, 10, canvas);

        drawCurrentRate(width, currentRate, canvas);
    }

    /**
     * With densityDpi 160, toPx returns its input unchanged, so a width of 1000 and rate 5 give 5
     * * 1000 / 10 + 12 = 512.
     */
    public final float positionX(int rate, int width) {
        return rate * width / 10f + toPx(12);
    }

    public final void initPaints() {
        locale = getResources().getConfiguration().locale.getLanguage();
        // Any locale other than English shows Persian digits.
        if (!locale.equals("en"))
            locale = "fa";

        // All five paints are created here. The text sizes keep fractional pixels and follow the
        // user's font scale through SP.
        backgroundPaint = new Paint();
        progressPaint = new Paint();
        tickPaint = new Paint();
        labelPaint = new Paint();
        selectedLabelPaint = new Paint();
        progressPaint.setColor(ContextCompat.getColor(getContext(), AppColors.colorPrimary));
        backgroundPaint.setColor(getResources().getColor(AppColors.rate_trip_view_background));
        labelPaint.setColor(getResources().getColor(AppColors.grey));
        selectedLabelPaint.setColor(getResources().getColor(AppColors.black));
        tickPaint.setColor(getResources().getColor(AppColors.grey));
        selectedLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        selectedLabelPaint.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/Dana-Bold.ttf"));
        labelPaint.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/Dana-Medium.ttf"));
        // Starts empty, so the first tap animates from width 0.
        progressRect = new RectF(0f, 0f, 0f, 0f);
        // Routes this view's own taps through onTouch; setViews adds the icon.
        setOnTouchListener(this);
    }

    public Integer getRate() {
        return rateCalculator.getRate();
    }

    public final void onTapRate(MotionEvent event) {
        // Only the initial press of a tap selects a rate; other actions are ignored here.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return;

        RateSlider.Position position = rateCalculator.onRateClicked(event);
        // The old width is read before progressRect is replaced, so the animation starts from
        // where the bar was.
        float initialProgress = progressRect.width();
        progressRect = rateCalculator.createProgressRect(position, getHeight());
        float eventX = progressRect.width();

        // A negative slider x is clamped to 0, both for the icon's translationX and for the event
        // x stored afterwards.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(swipeIcon,
                PropertyValuesHolder.ofFloat("translationX", position.x > 0 ? position.x : 0))
                .setDuration(400);

        animator.addUpdateListener(animation -> animateRectFromTouch(eventX, initialProgress, animation));
        animator.start();
        rateCalculator.setEventX(position.x > 0 ? position.x : 0);
        // The listener hears the new rate at once, while the animation is still running.
        rateListener.onRateSelected(rateCalculator.getRate());
    }

    // Interpolates the progress bar width from its previous width towards the target.
    public final void updateRectForFraction(float fraction, float eventX, float existingProgress) {
        // Example with toPx(16) = 16: an existing width of 100, a target of 300 and a fraction of
        // 0.5 give 100 + (316 - 100) * 0.5 = 208. The last frame sets exactly 300.
        float progress = fraction == 1f ? eventX : existingProgress + ((eventX + toPx(16)) - existingProgress) * fraction;
        // The bar runs from the left edge, from toPx(4) above the middle down to toPx(4) above the
        // bottom.
        progressRect = new RectF(0, (float) (getHeight() / 2) - toPx(4), progress, getHeight() - toPx(4));
        invalidate();
    }

    public final void updateRect(float eventX) {
        // At x 0 or less the bar collapses to an empty rectangle, so nothing shows.
        if (eventX > 0) {
            progressRect = new RectF(0, (float) (getHeight() / 2) - toPx(4), eventX + toPx(16), getHeight() - toPx(4));
        } else {
            progressRect = new RectF(0, 0, 0, 0);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The progress bar is drawn last, so it covers the track, dots and labels it overlaps. The
        // vibration check in drawRateLabels runs on each redraw.
        canvas.drawRoundRect(rateCalculator.createTrackRect(getHeight(), getWidth()), toPx(12), toPx(12), backgroundPaint);
        drawTicks(canvas);
        drawRateLabels(canvas);
        canvas.drawRoundRect(progressRect, toPx(12), toPx(12), progressPaint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every event from both views, so the rest of a gesture keeps
        // arriving here. Events from any other view id are consumed but ignored.
        if (view.getId() == ViewIds.swipeRateTripView) {
            onTapRate(event);
        } else if (view.getId() == ViewIds.swipeRateTripViewSwipeableIcon) {
            handleSwipe(event, view);
        }
        return true;
    }

    public final void handleSwipe(MotionEvent event, View view) {
        // eventListener sees every raw event first, including moves that SwipeDetector later
        // rejects.
        if (eventListener != null)
            eventListener.swipeEventChanged(event);

        // ACTION_CANCEL and other actions only reach eventListener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both helpers record the press so that later moves are measured from it.
                swipeHandler.onActionDown(event);
                rateCalculator.onActionDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // When SwipeDetector rejects the move, nothing is moved or redrawn.
                if (!swipeHandler.onActionMove(event))
                    return;

                RateSlider.Position position = rateCalculator.onActionMove(event);
                // The touched view and swipeIcon both follow the slider position, and the bar's
                // right edge follows its x.
                view.setX(position.x);
                view.setY(position.y);
                view.requestLayout();
                swipeIcon.setX(position.x);
                swipeIcon.setY(position.y);
                swipeIcon.requestLayout();
                updateRect(position.x);
                break;

            case MotionEvent.ACTION_UP:
                // On release the slider gives the final position. The touched view animates to it
                // over 400 ms, but the listener is told and the bar jumps there straight away.
                position = rateCalculator.onActionUp();

                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationX", position.x))
                        .setDuration(400);
                animator.addUpdateListener(animation -> {
                    view.requestLayout();
                });
                animator.start();

                rateListener.onRateSelected(rateCalculator.getRate());
                updateRect(position.x);
                break;
        }
    }

    public void setEventListener(SwipeEventListener swipeEventListener) {
        eventListener = swipeEventListener;
    }

    public void setViews(ViewGroup container, ImageView swipeIcon, RateSelectedListener clickListener) {
        this.swipeIcon = swipeIcon;
        this.container = container;
        // Both helpers are built on the same container and icon.
        this.swipeHandler = new SwipeDetector(this.container, this.swipeIcon, new SwipeDetector.SwipeTracker());
        this.rateCalculator = new RateSlider(this.container, this.swipeIcon, getContext());
        this.rateListener = clickListener;
        swipeIcon.setOnTouchListener(this);
    }

    /**
     * Sets the slider to a value without calling rateListener. Example at densityDpi 160 with
     * getWidth 1030: the width is 1000, and number 5 gives 5 * 1000 / 10 + 8 = 508.
     */
    public void showRate(int number) {
        int width = getWidth() - toPx(30);
        float eventX = (number * width / 10f) + toPx(8);
        RateSlider.Position position = new RateSlider.Position(eventX, 0f);
        rateCalculator.setEventX(position.x);
        // onActionUp turns the stored x into the final position, as on a swipe release, before the
        // bar and icon animate there.
        position = rateCalculator.onActionUp();
        float initialProgress = progressRect.width();
        progressRect = rateCalculator.createProgressRect(position, getHeight());
        float finalPosition = progressRect.width();

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(swipeIcon,
                PropertyValuesHolder.ofFloat("translationX", position.x > 0 ? position.x : 0))
                .setDuration(400);

        animator.addUpdateListener(animation -> animateRectFromShow(finalPosition, initialProgress, animation));
        animator.start();
        rateCalculator.setEventX(position.x > 0 ? position.x : 0);
    }

    /**
     * Receives each raw touch event on the icon before handleSwipe acts on it.
     */
    public interface SwipeEventListener {
        void swipeEventChanged(MotionEvent event);
    }

    /**
     * Called with the rate after a tap or a swipe release, not after showRate.
     */
    public interface RateSelectedListener {
        void onRateSelected(int rate);
    }
}
