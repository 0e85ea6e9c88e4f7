/*
 * Renders the swipeable 0–10 rating bar: a grey track, eleven dots, end labels, a bold label for
 * the current rate and a colored fill up to the thumb. The rate and all geometry come from a
 * SwipeRateController created in setViews, which must run before the first draw. A SwipeDetector
 * reports whether thumb movement counts as a drag. Taps on the bar and drags of the thumb both
 * move the thumb, resize the fill and then call the RateSelectedListener; showRate does the same
 * from code without that callback. Every thumb touch event is also forwarded to an optional
 * SwipeEventListener.
 */
package taxi.tap30.passenger.ui.widget.swiperatetrip;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import device.VibrationUtils;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import swiperate.RateColors;
import swiperate.SwipeDetector;
import swiperate.SwipeRateController;

import taxi.tap30.passenger.play.R;

public class SwipeRateTripView extends View implements View.OnTouchListener {

    public Paint selectedLabelPaint;
    public Paint labelPaint;
    public SwipeRateController swipeController;
    public SwipeDetector swipeDetector;
    public ImageView thumb;
    public ViewGroup container;
    public RectF progressRect;
    public Paint trackPaint;
    public Paint fillPaint;
    public Paint dotPaint;
    /**
     * Either "en" or "fa", chosen once in initPaints and used to format every label.
     */
    public String locale;
    public RateSelectedListener rateSelectedListener;
    /**
     * Rate-to-color table supplied through showRate or setRatingColors; RateColors reads it for
     * the fill color.
     */
    public SparseArray<String> ratingColors = new SparseArray<>();
    public SwipeEventListener eventListener;
    /**
     * -1 means nothing has been drawn yet, so the first draw does not vibrate.
     */
    public int lastRate = -1;

    public interface RateSelectedListener {
        void onRateSelected(int rate);
    }

    public interface SwipeEventListener {
       void swipeEventChanged(@NotNull MotionEvent event);
    }


    @SuppressWarnings("unused")
    public SwipeRateTripView(Context context) {
        super(context);
        initPaints();
    }

    @SuppressWarnings("unused")
    public SwipeRateTripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @SuppressWarnings("unused")
    public SwipeRateTripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        locale = getResources().getConfiguration().locale.toString();
        // Compares the full locale string, so only a bare "en" keeps "en"; "en_US" and every other
        // locale give "fa".
        locale = locale.equals("en") ? "en" : "fa";

        trackPaint = new Paint();

        fillPaint = new Paint();

        dotPaint = new Paint();

        labelPaint = new Paint();

        selectedLabelPaint = new Paint();

        trackPaint.setColor(getResources().getColor(R.color.light_grey));
        labelPaint.setColor(getResources().getColor(R.color.grey));
        selectedLabelPaint.setColor(getResources().getColor(R.color.black));
        dotPaint.setColor(getResources().getColor(R.color.grey));

        selectedLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, getResources().getDisplayMetrics()));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));

        AssetManager assets = getResources().getAssets();
        selectedLabelPaint.setTypeface(TypefaceUtils.load(assets, "fonts/Dana-Bold.ttf"));
        labelPaint.setTypeface(TypefaceUtils.load(assets, "fonts/Dana-Medium.ttf"));

        progressRect = new RectF(0f, 0f, 0f, 0f);

        // The same listener also receives the thumb's touches once setViews registers it there;
        // onTouch tells the two apart by view id.
        setOnTouchListener(this);
    }

    public Integer getRate() {
        return swipeController.getRate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The controller computes the track shape from the current size.
        canvas.drawRoundRect(swipeController.getTrackRect(getHeight(), getWidth()), dpToPx(12), dpToPx(12), trackPaint);

        drawDots(canvas);

        drawLabels(canvas);

        // The fill is drawn last, so it covers the track and dots.
        canvas.drawRoundRect(progressRect, dpToPx(12), dpToPx(12), fillPaint);
    }

    public final void drawLabels(Canvas canvas) {
        // Labels are placed with rateToX across the width less 36 dp.
        int w = getWidth() - dpToPx(36);

        int rate = swipeController.getRate();
        // Vibrates for 10 ms whenever a redraw finds a different rate than the previous redraw, so
        // a drag ticks as the rate changes.
        if (rate != lastRate && lastRate != -1) {
            VibrationUtils.vibrate(getContext(), 10L);
        }

        lastRate = rate;

        // The end labels 0 and 10 are skipped when they are the current rate, because the selected
        // label is drawn in the same place.
        if (rate != 0) {
            drawRateLabel(w, 0, canvas);
        }

        if (rate != 10) {
            drawRateLabel(w, 10, canvas);
        }

        drawSelectedLabel(w, rate, canvas);
    }

    public final void drawDots(Canvas canvas) {
        int w = getWidth() - dpToPx(30);
        for (int i = 0; i <= 10; i++) {
            // Float division spreads the eleven dots evenly across the width less 30 dp. With a
            // width of 1000 px and 30 dp = 60 px, dot 5 sits at 470 px plus 8 dp, and the circle
            // is drawn a further 8 dp to the right.
            float x = (i * w / 10f) + dpToPx(8);
            float y = (float) getHeight() / 2f - dpToPx(2);
            canvas.drawCircle(x + dpToPx(8), y + dpToPx(12), dpToPx(3), dotPaint);
        }
    }

    public final void drawRateLabel(int w, int rate, Canvas canvas) {
        float x = rateToX(rate, w);
        float y = (float) getHeight() / 2f;
        String letter = String.format(new Locale(locale), "%d", rate);
        canvas.drawText(letter,
                x,
                y - dpToPx(12),
                labelPaint);
    }

    public final void drawSelectedLabel(int w, int rate, Canvas canvas) {
        float x = rateToX(rate, w);
        float y = (float) getHeight() / 2f;
        String letter = String.format(new Locale(locale), "%d", rate);
        // Drawn 11 dp above the middle, one dp lower than the plain labels, in the larger bold
        // paint.
        canvas.drawText(letter,
                x,
                y - dpToPx(11),
                selectedLabelPaint
        );
    }

    public final float rateToX(int rate, int w) {
        // With w 900 px and 12 dp = 24 px, rate 5 gives 450 + 24 = 474 px.
        return ((rate * w) / 10f) + dpToPx(12);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Only these two ids are handled; touches from any other view do nothing but are still
        // consumed by the true below.
        if (view.getId() == R.id.swiperatetripview_ratetrip) {
            handleRateTap(event);
        } else if (view.getId() == R.id.imageview_ratetripquestion_swipeableicon) {
            handleThumbTouch(event, view);
        }

        return true;
    }

    public final void handleRateTap(MotionEvent event) {
        // Only the press counts; moves and releases over the bar do nothing here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            SwipeRateController.Position position = swipeController.onRateClicked(event);

            // The old width is captured before progressRect is replaced, so the animation can grow
            // the fill from where it was.
            float oldRectWidth = progressRect.width();
            progressRect = swipeController.getProgressRect(position, getHeight());
            float newRectWidth = progressRect.width();

            ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(
                    thumb,
                    PropertyValuesHolder.ofFloat("translationX", position.x > 0f ? position.x : 0)
            ).setDuration(400);
            oa.addUpdateListener(valueAnimator -> {
                thumb.requestLayout();
                updateProgress(valueAnimator.getAnimatedFraction(), newRectWidth, oldRectWidth);
            });
            oa.start();

            // Keeps the controller's stored x in step with where the thumb is animating to.
            swipeController.setEventX(position.x > 0f ? position.x : 0);

            // Requires setViews to have supplied a listener.
            rateSelectedListener.onRateSelected(swipeController.getRate());
        }
    }

    public final void updateProgress(float fraction, float newRectWidth, float oldRectWidth) {
        // Interpolates from the old width toward the new width plus 16 dp. With old 100 px, new
        // 300 px and 16 dp = 32 px, fraction 0.5 gives 100 + 232 × 0.5 = 216 px, and the final
        // frame sets exactly 300 px.
        float width = (fraction == 1f) ? newRectWidth : oldRectWidth + ((newRectWidth + dpToPx(16) - oldRectWidth) * fraction);

        fillPaint.setColor(RateColors.getColor(swipeController.getRate(), ratingColors));
        // Rebuilt on every frame, spanning from 4 dp above the middle to 4 dp above the bottom.
        progressRect = new RectF(0f, (float) (getHeight() / 2) - dpToPx(4), width, getHeight() - dpToPx(4));
        invalidate();
    }

    public final void handleThumbTouch(MotionEvent event, View view) {
        if (eventListener != null) {
            // Forwarded before any handling, for every action type.
            eventListener.swipeEventChanged(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both helpers record the press so later moves can be measured from it.
                swipeDetector.onActionDown(event);
                swipeController.onActionDown(event);
                break;
            case MotionEvent.ACTION_UP: {
                // The controller turns the release into a settled thumb position and rate. The
                // thumb animates there over 400 ms while the fill jumps there at once.
                SwipeRateController.Position position = swipeController.onActionUp();
                ObjectAnimator oa =
                        ObjectAnimator.ofPropertyValuesHolder(
                                view,
                                PropertyValuesHolder.ofFloat("translationX", position.x))
                                .setDuration(400);
                oa.addUpdateListener(valueAnimator -> view.requestLayout());
                oa.start();
                rateSelectedListener.onRateSelected(swipeController.getRate());

                setProgressWidth(position.x);
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Moves the thumb only once the detector reports the motion as a swipe.
                if (swipeDetector.onActionMove(event)) {
                    SwipeRateController.Position position = swipeController.onActionMove(event);

                    view.setX(position.x);
                    view.setY(position.y);
                    view.requestLayout();

                    // thumb is the ImageView stored by setViews; it is positioned the same way as
                    // the touched view.
                    thumb.setX(position.x);
                    thumb.setY(position.y);
                    thumb.requestLayout();

                    setProgressWidth(position.x);
                }
            }
            break;
            default:
                break;
        }
    }

    public void setViews(ViewGroup vg, ImageView iv, RateSelectedListener rateSelectedListener) {
        thumb = iv;
        container = vg;
        // Both helpers get the container and thumb. They must exist before onDraw, getRate or any
        // touch, all of which use the controller.
        swipeDetector = new SwipeDetector(container, thumb, new SwipeDetector.Config());
        swipeController = new SwipeRateController(vg, iv, getContext());
        this.rateSelectedListener = rateSelectedListener;
        // Sends thumb touches to onTouch as well, which routes them to handleThumbTouch by id.
        iv.setOnTouchListener(this);
    }

    public void setEventListener(SwipeEventListener swipeEventListener) {
        this.eventListener = swipeEventListener;
    }

    public void setRatingColors(SparseArray<String> ratingColors) {
        this.ratingColors = ratingColors;
    }

    public final void setProgressWidth(float x) {
        fillPaint.setColor(RateColors.getColor(swipeController.getRate(), ratingColors));
        // The fill extends 16 dp past the thumb's x; at x 0 or less it collapses to an empty
        // rectangle.
        if (x > 0f) {
            progressRect = new RectF(0f, (float) (getHeight() / 2) - dpToPx(4), x + dpToPx(16), getHeight() - dpToPx(4));
        } else {
            progressRect = new RectF(0f, 0f, 0f, 0f);
        }
        invalidate();
    }

    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Scales by the screen's horizontal dpi over 160 rather than by the density value, so 12
        // dp on a 320 xdpi screen is 24 px.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public void showRate(int rate, SparseArray<String> ratingColors) {

        setRatingColors(ratingColors);

        // Uses the same spacing as drawDots, so the requested rate maps onto its dot. With width
        // 1000 px and 30 dp = 60 px, rate 5 gives 470 px plus 8 dp.
        int w = getWidth() - dpToPx(30);

        float eventX = (rate * w / 10f) + dpToPx(8);

        SwipeRateController.Position position = new SwipeRateController.Position(
                eventX,
                0f
        );

        swipeController.setEventX(position.x);

        // Reuses the release path, so the controller settles the x into a rate position just as
        // after a drag.
        position = swipeController.onActionUp();

        float oldRectWidth = progressRect.width();
        progressRect = swipeController.getProgressRect(position, getHeight());
        float newRectWidth = progressRect.width();

        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(
                thumb,
                PropertyValuesHolder.ofFloat("translationX", position.x > 0 ? position.x : 0)
        ).setDuration(400);

        oa.addUpdateListener(valueAnimator -> {
            thumb.requestLayout();
            updateProgress(valueAnimator.getAnimatedFraction(), newRectWidth, oldRectWidth);
        });
        oa.start();

        // Unlike a tap, no RateSelectedListener is called here.
        swipeController.setEventX(position.x > 0f ? position.x : 0);
    }
}
