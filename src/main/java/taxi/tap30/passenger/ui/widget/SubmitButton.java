/*
 * Button-like frame that inflates button_referralsubmit and holds a text label and a progress bar,
 * switching between them with showLoading and hideLoading. A tap on the frame runs whichever
 * onSubmitClicked callback is set at tap time, so the callback can be set or replaced after
 * construction.
 */
package taxi.tap30.passenger.ui.widget;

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

public final class SubmitButton extends FrameLayout {
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Builds the id map lazily; a null findViewById result is stored and searched for again on the
     * next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * The constructor finds both child views once and fails if the layout lacks either id.
     */
    public final MaterialProgressBar loadingView;
    public final TextView textView;
    public Function0<Unit> onSubmitClicked;

    /**
     * Static setter that, unlike setOnSubmitClick, accepts null and so can remove the callback.
     */
    public static final void access$setOnSubmitClicked$p(SubmitButton button, Function0 onSubmitClicked) {
        button.onSubmitClicked = onSubmitClicked;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    /**
     * Making the frame unclickable and disabled keeps taps from reaching the click listener until
     * hideLoading restores all three flags.
     */
    public final void showLoading() {
        this.setClickable(false);
        this.setEnabled(false);
        this.setFocusable(false);
        this.textView.setVisibility(GONE);
        this.loadingView.setVisibility(VISIBLE);
    }

    public final void hideLoading() {
        this.setClickable(true);
        this.setEnabled(true);
        this.setFocusable(true);
        this.textView.setVisibility(VISIBLE);
        this.loadingView.setVisibility(GONE);
    }

    /**
     * Replaces any earlier callback; a null argument fails the check.
     */
    public final void setOnSubmitClick(Function0<Unit> clicked) {
        Intrinsics.checkNotNullParameter(clicked, "clicked");
        this.onSubmitClicked = clicked;

    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout.inflate(context, R.layout.button_referralsubmit, this);
        View view = this.findViewById(R.id.progressbar_referralsubmitbutton);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.progre…bar_referralsubmitbutton)");
        this.loadingView = (MaterialProgressBar) view;
        view = this.findViewById(R.id.textview_referralsubmitbutton);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textview_referralsubmitbutton)");
        this.textView = (TextView) view;
        // The callback field is read on each click, so while it is null a tap does nothing.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Function0<Unit> callback = SubmitButton.this.onSubmitClicked;
                if (callback != null) {
                    callback.invoke();
                }

            }
        });
    }

    // Applies Kotlin default arguments: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SubmitButton(Context context) {
        // Mask 6 drops both attrs and defStyleAttr, giving SubmitButton(context, null, 0).
        this(context, null, 0, 6, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }
}
