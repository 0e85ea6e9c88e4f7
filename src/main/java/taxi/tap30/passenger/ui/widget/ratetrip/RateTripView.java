/*
 * Draws a tappable 0–10 rating scale: a rounded bar over the lower half of the view, eleven dots,
 * and numbers on the even rates. It reports the rate under each touch-down to an optional
 * RateClickListener. The paints are built once in the constructors, and onDraw redraws the bar and
 * scale from the current size. setOnRateClickListener sets the listener and dispose clears it.
 */
package taxi.tap30.passenger.ui.widget.ratetrip;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Locale;

import taxi.tap30.passenger.play.R;

import androidx.core.content.ContextCompat;

import app.util.ContextKt;

/**
 * RateTrip view that lets passenger click a rate for his/her trip.
 */
public final class RateTripView extends View {
    @NonNull
    public Paint textPaint;
    @NonNull
    public Paint recPaint;


    /**
     * Reused by every onDraw, so drawing allocates no new rectangle.
     */
    public RectF bounds = new RectF(0, 0, 0, 0);

    @Nullable
    public RateClickListener rateClickListener;

    public RateTripView(Context context) {
        super(context);
        initPaints();
    }

    @SuppressWarnings("unused")
    public RateTripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @SuppressWarnings("unused")
    public RateTripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey));
        AssetManager assets = getResources().getAssets();
        textPaint.setTypeface(TypefaceUtils.load(assets, "fonts/Dana-Medium.ttf"));
        // 14 sp converted to pixels and truncated to an int before use.
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));

        recPaint = new Paint();
        recPaint.setColor(ContextCompat.getColor(getContext(), R.color.light_grey));
    }

    public final void dispose() {
        this.rateClickListener = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bar covers only the lower half of the view; the numbers are drawn above its top
        // edge.
        bounds.set(0, getHeight() / 2, getWidth(), getHeight());

        canvas.drawRoundRect(bounds, ContextKt.getDp(12), ContextKt.getDp(12), recPaint);

        drawScale(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Splits the full width into 11 equal bands and truncates. On a 1100 px view, a
                // tap at x 550 gives 5.5 and reports 5, and a tap at x 1050 gives 10.5 and reports
                // 10.
                float rate = event.getX() / getWidth() * 11;
                if (rateClickListener != null) {
                    rateClickListener.onRateClicked((int) rate, event);
                }
                break;
            default:
                break;
        }
        // The default View handling decides the return value, whether or not a listener is set.
        return super.onTouchEvent(event);
    }

    /**
     * Draw rate scale on canvas.
     *
     * @param canvas The canvas to draw scale on.
     */
    public final void drawScale(Canvas canvas) {
        // 24 dp are held back as margin. The integer division below puts rate r at r × width / 10
        // px plus 8 dp, so with width 1000 px, rate 3 lands at 300 px plus 8 dp.
        int width = getWidth() - ContextKt.getDp(24);
        for (int rate = 0; rate <= 10; rate++) {
            float x = (rate * width / 10) + ContextKt.getDp(8);
            float y = (float) getHeight() / 2;
            // Dots use the text paint, so they share the grey of the numbers; they sit 14 dp below
            // the middle.
            canvas.drawCircle(x + ContextKt.getDp(3), y + ContextKt.getDp(14), ContextKt.getDp(3), textPaint);
            // Only even rates get a number: 0, 2, 4, 6, 8 and 10.
            if (rate % 2 == 0) {
                // Only the language is compared, so "en" and "en_US" keep "en". Anything else formats
                // digits with "fa".
                String locale = getResources().getConfiguration().locale.getLanguage().equals("en") ? "en" : "fa";
                String letter = String.format(new Locale(locale), "%d", rate);
                canvas.drawText(letter,
                        x - ContextKt.getDp(1),
                        y - ContextKt.getDp(8),
                        textPaint);

            }
        }
    }

    /**
     * Set click listener for rates.
     *
     * @param listener Click listener to be set (null to delete).
     */
    public final void setOnRateClickListener(@Nullable RateClickListener listener) {
        rateClickListener = listener;
    }

    /**
     * Receives the truncated rate and the touch event that produced it.
     */
    public interface RateClickListener {
        void onRateClicked(int rate, @NonNull MotionEvent event);
    }
}
