/*
 * A horizontal progress bar drawn by hand: a full-size rounded background and a rounded bar of the
 * same height anchored to the right edge. setProgress stores a fraction and invalidates. Each
 * onDraw then recomputes both rectangles from the current size, so the bar follows layout changes
 * without extra calls. The background colour comes from a resource, and the bar colour comes from
 * the first styled attribute, with black as fallback.
 */
package taxi.tap30.passenger.ui.widget.dirver_referral;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.resource.ids.CreditViewStyleable;
import app.ui.helpers.ViewExtensionsKt;

public final class ReferredUserProgress extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    /**
     * Left and top stay at 0; only right and bottom change on each draw.
     */
    public RectF backgroundRect;
    public RectF progressRect;
    /**
     * Fraction of the width to fill; it starts at 1, a full bar.
     */
    public float progress;
    public HashMap _$_findViewCache;

    public ReferredUserProgress(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.backgroundPaint = new Paint();
        this.backgroundRect = new RectF();
        this.progressPaint = new Paint();
        this.progressRect = new RectF();
        this.progress = 1.0f;
        this.backgroundPaint.setColor(ContextCompat.getColor(context, R.color.referreduser_bg));
        TypedArray obtainStyledAttributes = context.getTheme()
                .obtainStyledAttributes(attrs, CreditViewStyleable.ReferredUserProgress, 0, 0);
        // Index 0 of the styleable gives the bar colour, or black when the attribute is not set.
        this.progressPaint.setColor(obtainStyledAttributes
                .getColor(0,
                        Color.BLACK));
        obtainStyledAttributes.recycle();
        // Replaces the rectangles made above with empty ones; both get their real size on the
        // first draw.
        this.backgroundRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.progressRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Constructor with defaults: mask bit 2 swaps attrs for null and bit 4 swaps defStyleAttr for
     * 0, as the two shorter constructors below use.
     */
    public ReferredUserProgress(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
                                DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ReferredUserProgress(Context context) {
        this(context, null, 0, 6, null);
    }

    public ReferredUserProgress(Context context,
                                AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final void updateRects() {
        this.backgroundRect.right = this.getWidth();
        this.backgroundRect.bottom = this.getHeight();
        // The bar spans from width × (1 − progress) to the right edge, so width 200 and progress
        // 0.25 give x from 150 to 200. Progress 0 gives zero width and 1 the full width; other
        // values are used as given.
        this.progressRect.set((float) this.getWidth() * (1 - this.progress), 0.0f,
                (float) this.getWidth(),
                (float) this.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            this.updateRects();
            // The background is drawn first so the bar paints over it; both use a 3 dp corner
            // radius.
            canvas.drawRoundRect(this.backgroundRect, ViewExtensionsKt.getDp(3),
                    ViewExtensionsKt.getDp(3), this.backgroundPaint);
            canvas.drawRoundRect(this.progressRect, ViewExtensionsKt.getDp(3),
                    ViewExtensionsKt.getDp(3), this.progressPaint);
        }
    }

    public final void setProgress(float progress) {
        // Only stores the value; invalidate schedules the redraw, which applies it through
        // updateRects.
        this.progress = progress;
        this.invalidate();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Builds the map on first use; null entries are looked up again with findViewById each time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
