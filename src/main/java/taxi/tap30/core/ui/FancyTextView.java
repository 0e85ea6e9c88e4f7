/*
 * Text view that draws its text struck through when the strikeThrough styleable attribute is true.
 * The constructors that take an attribute set read the FancyTextView styleable, apply it and
 * recycle the array right away; the context-only constructor reads nothing, so it never sets the
 * flag. A per-instance map caches findViewById lookups by id until it is cleared.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import resources.StyleableRes;

public final class FancyTextView extends AppCompatTextView {
    public HashMap viewCache;

    /**
     * Reads a single boolean; the caller owns the array and must recycle it afterwards.
     */
    public final void applyAttributes(TypedArray typedArray) {
        Intrinsics.checkNotNullParameter(typedArray, "typedArray");
        if (typedArray.getBoolean(StyleableRes.FancyTextView_strikeThrough, false)) {
            // OR-ing keeps the existing paint flags. The attribute defaults to false, and nothing
            // here clears the flag.
            this.setPaintFlags(this.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    public FancyTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FancyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.FancyTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "typedArray");
        this.applyAttributes(typedArray);
        // Recycling returns the array for reuse, so it must not be read after this line.
        typedArray.recycle();
    }

    public FancyTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lookup reads only the attribute set; defStyleAttr goes to super but not into this
        // styleable read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.FancyTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "typedArray");
        this.applyAttributes(typedArray);
        typedArray.recycle();
    }

    /**
     * Caches findViewById results by id; a cached null reads as a miss and is searched again on
     * the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {

        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
