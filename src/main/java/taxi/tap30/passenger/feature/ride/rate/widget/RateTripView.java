/*
 * Draws a rating bar: a rounded background in the lower half of the view, eleven small dots for
 * the values 0 to 10, and digit labels above every even dot. A tap reports the touched value
 * through OnRateClickListener. Every constructor runs initPaints, which sets up both paints before
 * onDraw reads them.
 */
package taxi.tap30.passenger.feature.ride.rate.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.helpers.ViewExtensionsKt;
import app.ride.AppColors;

public final class RateTripView extends View {

/**
 * Lazily created map from view id to findViewById result. A stored null reads back as a miss, so
 * that id is looked up again on the next call.
 */
public HashMap _$_findViewCache;

public View _$_findCachedViewById(int i) {
if (this._$_findViewCache == null) {
this._$_findViewCache = new HashMap();
}
View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
if (view != null) {
return view;
}
View findViewById = findViewById(i);
this._$_findViewCache.put(Integer.valueOf(i), findViewById);
return findViewById;
}

/**
 * Empties the cache but keeps the map, so later lookups call findViewById afresh.
 */
public void _$_clearFindViewByIdCache() {
HashMap hashMap = this._$_findViewCache;
if (hashMap != null) {
hashMap.clear();
}
}

/**
 * Reused and reset by onDraw on every frame.
 */
public RectF rect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
public Paint paint;
public Paint recPaint;
/**
 * Null until setOnRateClickListener runs and again after dispose; touches are then not reported.
 */
public OnRateClickListener listener;

public final void drawTicks(Canvas canvas) {
int width = getWidth() - ViewExtensionsKt.getDp(24);
for (int i = 0; i <= 10; i++) {
// i * width / 10 is integer arithmetic, so with a width of 305 dot 3 lands at 915 / 10 = 91, plus
// the getDp(8) start offset.
float dp = i * width / 10 + ViewExtensionsKt.getDp(8);
float height = ((float) getHeight()) / 2;
Paint paint2 = this.paint;
if (paint2 == null) {
Intrinsics.throwUninitializedPropertyAccessException("paint");
}
// Each dot is centred getDp(3) right of its slot and getDp(14) below the vertical middle, inside
// the background drawn by onDraw.
canvas.drawCircle(dp + ((float) ViewExtensionsKt.getDp(3)), height + ((float) ViewExtensionsKt.getDp(14)), (float) ViewExtensionsKt.getDp(3), paint2);
// Every second tick gets a number label.
if (i % 2 == 0) {
Resources resources = getResources();
Intrinsics.checkNotNullExpressionValue(resources, "resources");
String language = resources.getConfiguration().locale.getLanguage();
Intrinsics.checkNotNullExpressionValue(language, "resources.configuration.locale.toString()");
// Any locale other than English shows Persian digits.
if (!Intrinsics.areEqual(language, "en")) {
language = "fa";
}
StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
// Formatting with the chosen Locale picks the digit set. The label sits getDp(1) left of the slot
// and getDp(8) above the middle, in the upper half that the background leaves clear.
String format = String.format(new Locale(language), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
float dp2 = dp - ((float) ViewExtensionsKt.getDp(1));
float dp3 = height - ((float) ViewExtensionsKt.getDp(8));
Paint paint3 = this.paint;
if (paint3 == null) {
Intrinsics.throwUninitializedPropertyAccessException("paint");
}
canvas.drawText(format, dp2, dp3, paint3);
}
}
}

public final void initPaints() {
Paint paint2 = new Paint();
this.paint = paint2;
if (paint2 == null) {
Intrinsics.throwUninitializedPropertyAccessException("paint");
}
paint2.setColor(ContextCompat.getColor(getContext(), AppColors.grey));
Paint paint3 = this.paint;
if (paint3 == null) {
Intrinsics.throwUninitializedPropertyAccessException("paint");
}
Resources resources = getResources();
Intrinsics.checkNotNullExpressionValue(resources, "resources");
paint3.setTypeface(TypefaceUtils.load(resources.getAssets(), "fonts/Dana-Medium.ttf"));
Paint paint4 = this.paint;
if (paint4 == null) {
Intrinsics.throwUninitializedPropertyAccessException("paint");
}
Resources resources2 = getResources();
Intrinsics.checkNotNullExpressionValue(resources2, "resources");
// SP, so the 14 follows the user's font scale. The result is truncated to whole pixels.
paint4.setTextSize((float) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, resources2.getDisplayMetrics())));
// recPaint only carries the background colour for the rounded rectangle.
Paint paint5 = new Paint();
this.recPaint = paint5;
if (paint5 == null) {
Intrinsics.throwUninitializedPropertyAccessException("recPaint");
}
paint5.setColor(ContextCompat.getColor(getContext(), AppColors.rate_trip_view_background));
}

/**
 * Drops the listener so later touches reach no one; setOnRateClickListener can attach one again.
 */
public final void dispose() {
this.listener = null;
}

@Override
public void onDraw(Canvas canvas) {
Intrinsics.checkNotNullParameter(canvas, "canvas");
super.onDraw(canvas);
// The background covers the lower half of the view with corner radii of getDp(12). The ticks are
// drawn after it so they sit on top.
this.rect.set(0.0f, (float) (getHeight() / 2), (float) getWidth(), (float) getHeight());
RectF rectF = this.rect;
float dp = (float) ViewExtensionsKt.getDp(12);
float dp2 = (float) ViewExtensionsKt.getDp(12);
Paint paint2 = this.recPaint;
if (paint2 == null) {
Intrinsics.throwUninitializedPropertyAccessException("recPaint");
}
canvas.drawRoundRect(rectF, dp, dp2, paint2);
drawTicks(canvas);
}

@Override
public boolean onTouchEvent(MotionEvent motionEvent) {
Intrinsics.checkNotNullParameter(motionEvent, "event");
if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
// Maps the touch position onto one of the 11 rate slots (0..10).
int x = (int) ((motionEvent.getX() / ((float) getWidth())) * ((float) 11));
// Example: with a width of 1100 and a touch at x 550, 0.5 * 11 = 5.5 truncates to 5. Only
// ACTION_DOWN is reported, and the result of View's own handling is returned.
OnRateClickListener onRateClickListener = this.listener;
if (onRateClickListener != null) {
Intrinsics.checkNotNull(onRateClickListener);
onRateClickListener.onRateClicked(x, motionEvent);
}
}
return super.onTouchEvent(motionEvent);
}

public final void setOnRateClickListener(OnRateClickListener onRateClickListener) {
Intrinsics.checkNotNullParameter(onRateClickListener, "onRateClickListener");
this.listener = onRateClickListener;
}

public interface OnRateClickListener {
void onRateClicked(int rate, MotionEvent event);
}

/**
 * Each constructor ends with initPaints, so the paints exist before the first draw.
 */
public RateTripView(Context context) {
super(context);
initPaints();
}

public RateTripView(Context context, AttributeSet attrs) {
super(context, attrs);
initPaints();
}

public RateTripView(Context context, AttributeSet attrs, int defStyleAttr) {
super(context, attrs, defStyleAttr);
initPaints();
}
}
