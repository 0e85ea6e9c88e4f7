/*
 * A referral input built as a TextInputLayout that inflates edittext_referral into itself and
 * exposes the inner edit text and the inner text-input layout it contains. The only attribute it
 * reads is the hint, which goes to the inner layout rather than to this outer one. Cached id
 * lookups work as in the other widgets here.
 */
package taxi.tap30.passenger.ui.widget.dirver_referral;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.resource.ids.CreditViewStyleable;

public final class ReferralEditText extends TextInputLayout {
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;
    public HashMap _$_findViewCache;

    public ReferralEditText(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The views must be inflated before the lookups below, which search this view's new
        // children.
        View.inflate(context, R.layout.edittext_referral, this);
        View findViewById = findViewById(R.id.textinputedittext_referraledittext);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textin…dittext_referraledittext)");
        this.editText = (TextInputEditText) findViewById;
        View findViewById2 = findViewById(R.id.textinputlayout_referraledittext);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textin…tlayout_referraledittext)");
        this.textInputLayout = (TextInputLayout) findViewById2;
        // Read with no default style, so only the XML tag or the theme can supply values.
        TypedArray obtainStyledAttributes = context.getTheme()
                .obtainStyledAttributes(attrs, CreditViewStyleable.ReferralEditText, 0, 0);
        // Index 0 of the styleable is read as the hint; when it is absent, getString returns null
        // and the inner layout gets no hint.
        this.textInputLayout.setHint(obtainStyledAttributes.getString(0));
        // Recycled right after the single read, so the array is never touched again.
        obtainStyledAttributes.recycle();
    }

    /**
     * In mask, bit 2 means attrs was omitted (null) and bit 4 means defStyleAttr was omitted (0).
     * For example, 6 drops both and 4 drops only the style.
     */
    public ReferralEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
                            DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ReferralEditText(Context context) {
        // With no XML attributes, no hint text is read.
        this(context, null, 0, 6, null);
    }

    public ReferralEditText(Context context,
                            AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final TextInputEditText getEditTextInputLayout() {
        return this.editText;
    }

    /**
     * Returns the inner layout that carries the hint, not this outer view.
     */
    public final TextInputLayout getTextInputLayout() {
        return this.textInputLayout;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Builds the map on first use; a missing or null entry falls back to findViewById and is
     * stored under the boxed id until _$_clearFindViewByIdCache empties the map.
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
