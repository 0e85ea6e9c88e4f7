/*
 * A LinearLayout that inflates edittext_confirmcode into itself and wraps the single inner
 * TextView confirmDigitEditText. Callers read, set and clear its text, and switch its text color
 * between the normal and error colors. Every access goes through an id-to-view cache that is
 * created on the first lookup. The one- and two-argument constructors pass a default mask to the
 * synthetic constructor, which fills in defaults and then calls the three-argument constructor
 * that does the inflation.
 */
package taxi.tap30.passenger.feature.auth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

public final class ConfirmCodeEditTextWrapper extends LinearLayout {
    /**
     * Maps a view id to the view found for it; it stays null until the first lookup and is emptied
     * by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // On a miss, this searches only this layout's own subtree. A null result is stored too,
        // but get returns null for it, so the next lookup searches again.
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    // Bits of mask mark the arguments that take their default values.
    public ConfirmCodeEditTextWrapper(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ConfirmCodeEditTextWrapper(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only the style bit, so attributeSet is kept and defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Uses the same textPrimary color as setFillMode, so only setErrorMode shows a different
     * color.
     */
    public final void setEmptyMode() {
        ((TextView) _$_findCachedViewById(R.id.confirmDigitEditText)).setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimary));
    }

    public final void setErrorMode() {
        ((TextView) _$_findCachedViewById(R.id.confirmDigitEditText)).setTextColor(ContextCompat.getColor(getContext(), R.color.confirmation_error));
    }

    public final void setFillMode() {
        ((TextView) _$_findCachedViewById(R.id.confirmDigitEditText)).setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimary));
    }

    public ConfirmCodeEditTextWrapper(Context context) {
        // Mask 6 is bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public ConfirmCodeEditTextWrapper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation adds the layout as children of this wrapper, and every confirmDigitEditText
        // lookup depends on that having happened.
        View.inflate(context, R.layout.edittext_confirmcode, this);
    }

    public final void setText(String str) {
        // A null str throws here before the text is changed.
        Intrinsics.checkNotNullParameter(str, "str");
        ((TextView) _$_findCachedViewById(R.id.confirmDigitEditText)).setText(str);
    }

    public final String getText() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.confirmDigitEditText);
        // Throws if the layout has no confirmDigitEditText, instead of failing later with a bare
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(textView, "confirmDigitEditText");
        return textView.getText().toString();
    }

    public final void clear() {
        ((TextView) _$_findCachedViewById(R.id.confirmDigitEditText)).setText("");
    }
}
