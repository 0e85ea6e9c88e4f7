/*
 * Draws an animated polyline through a list of screen points: a solid guide stroke underneath, a
 * gradient main stroke on top, and a faint glow over the whole route while breathing. updatePoints
 * stores the points and sets up the paints. After that, updateProgress draws the line in from its
 * first point by a fraction of its length, or updateBreathing drives a fade-out-and-regrow cycle.
 * Each update sets the mode flag and calls invalidate, and draw rebuilds both paths from the
 * stored points on every frame.
 */
package taxi.tap30.passenger.feature.home.pickup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import app.ui.helpers.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LineAnimationView extends View {
    public HashMap _$_findViewCache;
    public boolean canDraw;
    public final Paint glowPaint;
    public final Path guidePath;
    /**
     * True after updateBreathing and false after updateProgress; selects which of progress or
     * breathProgress draw reads.
     */
    public boolean isBreathing;
    public final Path linePath;
    public final Paint mainPaint;
    /**
     * Each point paired with its color from updatePoints; draw reads only the points.
     */
    public final List<Pair<Integer, Point>> points;
    public final Paint solidPaint;
    /**
     * Fraction of the path drawn in progress mode. draw clamps it to 0..1 for the main line but
     * passes it as given to the guide.
     */
    public float progress;
    /**
     * Breathing phase, read as 0..1: the first half fades the full main line out, the second half
     * regrows it from the start.
     */
    public float breathProgress;

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final boolean getCanDraw() {
        return this.canDraw;
    }

    public final void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap views = this._$_findViewCache;
        if (views != null) {
            views.clear();
        }

    }

    // Returns the part of the path between the given fractions of its length.
    public final Path trimPath(Path path, float start, float end) {
        Path segment = new Path();
        PathMeasure measure = new PathMeasure(path, false);
        // Fractions are scaled by the total length, so a 300px path trimmed to 0..0.4 keeps its
        // first 120px; the true flag starts the segment with a moveTo.
        measure.getSegment(start * measure.getLength(), end * measure.getLength(), segment, true);
        // On KitKat and earlier, a path from getSegment may not render on a hardware-accelerated
        // canvas, and appending a zero-length line is the documented workaround.
        segment.rLineTo(0.0F, 0.0F);
        return segment;
    }

    public final int withAlpha(int color, float alpha) {
        // Expects alpha in 0..1 and truncates it, so 0.2 gives (int)(51.0) = 51.
        return Color.argb((int)(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        if (this.getCanDraw()) {
            // The guide reads this value before the breathing adjustment below, so in breathing
            // mode the guide is always drawn whole.
            float lineProgress = this.isBreathing ? 1.0F : this.progress;
            float guideProgress = lineProgress;
            // Fewer than two points cannot form a line, so nothing beyond the base view is drawn.
            if (this.points.size() < 2) {
                return;
            }

            this.linePath.reset();
            this.guidePath.reset();
            List<Point> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.points, 10));
            Iterator<Pair<Integer, Point>> entries = this.points.iterator();

            while(entries.hasNext()) {
                Pair<Integer, Point> entry = entries.next();
                positions.add(entry.getSecond());
            }

            // positions has at least two entries here, so first cannot throw.
            this.linePath.moveTo(CollectionsKt.first(positions).x, CollectionsKt.first(positions).y);
            Iterator<Point> rest = CollectionsKt.drop(positions, 1).iterator();

            while(rest.hasNext()) {
                Point point = rest.next();
                this.linePath.lineTo(point.x, point.y);
            }

            // While breathing, the line grows again during the second half of the cycle.
            if (this.isBreathing) {
                float breath = this.breathProgress;
                // For example, breath 0.75 gives (0.75 - 0.5) * 2 = 0.5, half the line; at 0.5 or
                // below the line stays whole while it fades.
                lineProgress = breath <= 0.5F ? 1.0F : Math.min(1.0F, (breath - 0.5F) * 2);
            }

            float clampedProgress = MathUtils.clamp(lineProgress, 0.0F, 1.0F);
            this.guidePath.moveTo(CollectionsKt.first(positions).x, CollectionsKt.first(positions).y);
            Iterator<Point> all = positions.iterator();

            while(all.hasNext()) {
                Point point = all.next();
                this.guidePath.lineTo(point.x, point.y);
            }

            // While breathing, the line fades out during the first half of the cycle.
            if (this.isBreathing) {
                float breath = this.breathProgress;
                float alpha;
                if (breath <= 0.5F) {
                    // For example, breath 0.25 gives alpha 1 - 0.5 = 0.5, which is paint alpha
                    // 127. At 0.5 it reaches 0, so the line is invisible just as the regrow begins
                    // at full opacity.
                    alpha = Math.min(1.0F, 1.0F - breath * 2);
                } else {
                    alpha = 1.0F;
                }

                this.mainPaint.setAlpha((int)(alpha * 255));
            } else {
                // Progress mode resets full opacity, clearing any fade left over from breathing.
                this.mainPaint.setAlpha(255);
            }

            Path trimmedLine = this.trimPath(this.linePath, 0.0F, clampedProgress);
            Path trimmedGuide = this.trimPath(this.guidePath, 0.0F, guideProgress);
            // The draw order puts the guide at the bottom, then the glow, then the main line on
            // top.
            canvas.drawPath(trimmedGuide, this.solidPaint);
            if (this.isBreathing) {
                // The glow uses the untrimmed path, so it covers the whole route whatever the
                // phase.
                canvas.drawPath(this.linePath, this.glowPaint);
            }

            canvas.drawPath(trimmedLine, this.mainPaint);
        }
    }

    public final void setDashMultiplier(float multiplier) {
        // Scales the 6dp-dash, 14dp-gap pattern, so a multiplier of 0.5 gives 3dp on and 7dp off.
        // This replaces the main paint's path effect even if updatePoints was called with dashed
        // false.
        this.mainPaint.setPathEffect(new DashPathEffect(new float[]{ViewExtensionsKt.getDp(6) * multiplier, ViewExtensionsKt.getDp(14) * multiplier}, 0.0F));
    }

    public final void updateBreathing(float breathProgress) {
        this.breathProgress = breathProgress;
        // Enters breathing mode; progress keeps its last value for when updateProgress is called
        // again.
        this.isBreathing = true;
        this.invalidate();
    }

    public final void updatePoints(List<? extends Point> points, List<Integer> colors, int lineColor, boolean dashed) {
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(colors, "colors");
        // With fewer than two points, drawing is turned off and the stored points and paints stay
        // as they were.
        this.canDraw = points.size() >= 2;
        if (points.size() < 2) {
            return;
        }

        this.points.clear();
        this.solidPaint.setColor(lineColor);
        // colors must not be empty; the glow takes the first color at 20% alpha.
        this.glowPaint.setColor(this.withAlpha(((Number)CollectionsKt.first(colors)).intValue(), 0.2F));
        Iterator<? extends Point> iterator = points.iterator();

        int index;
        // colors needs at least as many entries as points, or colors.get throws
        // IndexOutOfBoundsException.
        for(index = 0; iterator.hasNext(); ++index) {
            Point point = iterator.next();
            // index turns negative only after int overflow, that is, past Integer.MAX_VALUE
            // points.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            this.points.add(new Pair<>(colors.get(index), point));
        }

        // The gradient runs only from the first point to the second, using the first two colors.
        // CLAMP keeps the second color beyond the second point, so later colors are stored but
        // never shade the line.
        this.mainPaint.setShader(new LinearGradient(CollectionsKt.first(points).x, CollectionsKt.first(points).y, points.get(1).x, points.get(1).y, ((Number)CollectionsKt.first(colors)).intValue(), ((Number)colors.get(1)).intValue(), Shader.TileMode.CLAMP));
        if (dashed) {
            // With dashed false, any dash effect already on the main paint is left in place.
            this.mainPaint.setPathEffect(new DashPathEffect(new float[]{ViewExtensionsKt.getDp(6), ViewExtensionsKt.getDp(14)}, 0.0F));
        }

        this.invalidate();
    }

    public final void updateProgress(float progress) {
        this.progress = progress;
        // Enters progress mode; draw then ignores breathProgress.
        this.isBreathing = false;
        this.invalidate();
    }

    // Default-arguments constructor: the mask marks which trailing arguments take their defaults.
    public LineAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0, so mask 4
        // defaults only the style and mask 6 defaults both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LineAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Although canDraw starts true, draw returns early until updatePoints stores at least two
        // points.
        this.canDraw = true;
        ViewCompat.setElevation(this, ViewExtensionsKt.getDp(4));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ViewExtensionsKt.getDp(4));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        this.mainPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ViewExtensionsKt.getDp(4));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        this.glowPaint = paint;
        paint = new Paint();
        // The guide paint is the only one without antialiasing; all three share a 4dp round
        // stroke.
        paint.setAntiAlias(false);
        paint.setStrokeWidth(ViewExtensionsKt.getDp(4));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        this.solidPaint = paint;
        this.points = new ArrayList<>();
        this.linePath = new Path();
        this.guidePath = new Path();
    }

    public LineAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public LineAnimationView(Context context) {
        this(context, null, 0, 6, null);
    }
}
