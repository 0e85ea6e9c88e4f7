/*
 * A submit button that swaps its label for a progress spinner while work runs. The constructor
 * inflates button_referralsubmit, binds the progress bar and the label, sets the label to the send
 * string and routes clicks on the whole frame to a callback set with setOnSubmitClick. showLoading
 * and hideLoading toggle both the two children's visibility and whether the button takes clicks.
 * Each showLoading therefore needs a matching hideLoading before the button responds again.
 */
package taxi.tap30.passenger.ui.widget.dirver_referral;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;

public final class ReferralSubmitButton extends FrameLayout {
    public final MaterialProgressBar progressBar;
    public final TextView textView;
    /**
     * Read when a click happens, so it can be set after construction; while it is null, clicks do
     * nothing.
     */
    public Function0<Unit> submitClickListener;
    public HashMap _$_findViewCache;

    public ReferralSubmitButton(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come before the lookups below, which search the new children.
        FrameLayout.inflate(context, R.layout.button_referralsubmit, this);
        View findViewById = findViewById(R.id.progressbar_referralsubmitbutton);
        Intrinsics.checkNotNullExpressionValue(findViewById,
                "findViewById(R.id.progre…bar_referralsubmitbutton)");
        MaterialProgressBar progress = (MaterialProgressBar) findViewById;
        this.progressBar = progress;
        View findViewById2 = findViewById(R.id.textview_referralsubmitbutton);
        Intrinsics.checkNotNullExpressionValue(findViewById2,
                "findViewById(R.id.textview_referralsubmitbutton)");
        TextView textView = (TextView) findViewById2;
        this.textView = textView;
        // The label always starts as the send string, whatever text the layout gives it.
        this.textView.setText(context.getResources().getString(R.string.send));
        // The listener sits on the frame itself, so taps anywhere on the button, not just on the
        // label, reach the callback.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0 clickListener = ReferralSubmitButton.this.submitClickListener;
                if (clickListener != null) {
                    clickListener.invoke();
                }
            }
        });
    }

    /**
     * In mask, bit 2 means attrs was omitted (null) and bit 4 means defStyleAttr was omitted (0).
     * For example, 6 drops both.
     */
    public ReferralSubmitButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
                                DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ReferralSubmitButton(Context context) {
        // With no XML attributes and no default style.
        this(context, null, 0, 6, null);
    }

    public ReferralSubmitButton(Context context,
                                AttributeSet attributeSet) {
        // Keeps the attributes and uses 0 for the style.
        this(context, attributeSet, 0, 4, null);
    }

    public final void showLoading() {
        // Disabling the view stops click callbacks while loading, so a second tap cannot submit
        // again. The label goes GONE so that the spinner shows in its place.
        this.setClickable(false);
        this.setEnabled(false);
        this.textView.setVisibility(GONE);
        this.progressBar.setVisibility(VISIBLE);
    }

    public final void hideLoading() {
        // Undoes each step of showLoading; calling it without a prior showLoading just leaves the
        // button in its normal state.
        this.setClickable(true);
        this.setEnabled(true);
        this.textView.setVisibility(VISIBLE);
        this.progressBar.setVisibility(GONE);
    }

    public final void setOnSubmitClick(Function0<Unit> clicked) {
        // Rejects null with an exception, so this method can replace the callback but cannot clear
        // it.
        Intrinsics.checkNotNullParameter(clicked, "clicked");
        this.submitClickListener = clicked;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Builds the map on first use; misses and cached nulls fall back to findViewById, and entries
     * stay until the cache is cleared.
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
