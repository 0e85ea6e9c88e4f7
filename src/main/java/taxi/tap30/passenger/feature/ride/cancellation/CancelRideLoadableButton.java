/*
 * A button-like ConstraintLayout that inflates a label and a progress bar, sets the label from a
 * styled attribute, and forwards clicks to a replaceable callback. showLoading and hideLoading
 * swap the label for the progress bar and toggle whether the view takes clicks. Callers show
 * loading when a submission starts and hide it when it ends. The callback is read at click time,
 * so it can be set at any point after construction.
 */
package taxi.tap30.passenger.feature.ride.cancellation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resource.ids.CreditViewStyleable;
import app.resource.ids.ViewIds;

import taxi.tap30.passenger.play.R;

public final class CancelRideLoadableButton extends ConstraintLayout {
    /**
     * This stays null until a setter runs; a click with no callback set does nothing.
     */
    public Function0<Unit> onSubmitClicked;

    public CancelRideLoadableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating into this view must come first, because the label lookup below searches this
        // view's children.
        inflate(context, R.layout.button_cancelride, (ViewGroup)this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, CreditViewStyleable.CancelRideLoadableButton, defStyleAttr, 0);

        TextView buttonText = (TextView)this._$_findCachedViewById(ViewIds.button_text_view);
        Intrinsics.checkNotNullExpressionValue(buttonText, "button_text_view");
        // Index 0 is the first attribute of the CancelRideLoadableButton styleable; a missing or
        // unset attribute yields null, and the accept_and_cancel_ride string is used instead.
        String text = attributes.getString(0);
        buttonText.setText(text == null ? context.getResources().getString(R.string.accept_and_cancel_ride) : text);

        // The array is recycled once its only attribute has been read, and attributes must not be
        // read after this line.
        attributes.recycle();
        // The listener reads the field on each click instead of capturing a callback now, so later
        // calls to setOnSubmitClick take effect.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function0<Unit> submit = CancelRideLoadableButton.this.onSubmitClicked;
                if (submit != null) {
                    submit.invoke();
                }
            }
        });
    }

    public CancelRideLoadableButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0, which is the two-argument path
        // LayoutInflater uses for XML.
        this(context, attrs, 0, 4, null);
    }

    public CancelRideLoadableButton(Context context) {
        // Mask 6 is 2 plus 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public CancelRideLoadableButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Unlike setOnSubmitClick, this accepts null, which clears the callback.
     */
    public static final void access$setOnSubmitClicked$p(CancelRideLoadableButton button, Function0 listener) {
        button.onSubmitClicked = listener;
    }

    public final void setOnSubmitClick(Function0<Unit> clicked) {
        Intrinsics.checkNotNullParameter(clicked, "clicked");
        this.onSubmitClicked = clicked;
    }

    public final void showLoading() {
        // With clickable and enabled both off, the click listener stops firing, so repeated taps
        // cannot invoke the callback again while loading.
        this.setClickable(false);
        this.setEnabled(false);
        TextView buttonText = (TextView)this._$_findCachedViewById(ViewIds.button_text_view);
        Intrinsics.checkNotNullExpressionValue(buttonText, "button_text_view");
        // GONE, not INVISIBLE, so the label gives up its space to the progress bar.
        buttonText.setVisibility(View.GONE);
        ProgressBar progressBar = (MaterialProgressBar)this._$_findCachedViewById(ViewIds.button_progressbar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "button_progressbar");
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        // Undoes each change showLoading made, so the label and clicks come back and the progress
        // bar leaves the layout.
        this.setClickable(true);
        this.setEnabled(true);
        TextView buttonText = (TextView)this._$_findCachedViewById(ViewIds.button_text_view);
        Intrinsics.checkNotNullExpressionValue(buttonText, "button_text_view");
        buttonText.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (MaterialProgressBar)this._$_findCachedViewById(ViewIds.button_progressbar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "button_progressbar");
        progressBar.setVisibility(View.GONE);
    }
    public HashMap cachedViews;

    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) cachedViews.clear();
    }

    /**
     * The map is created on first lookup, and that lookup already happens inside the constructor
     * when the label text is set.
     */
    public View _$_findCachedViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View)cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            cachedViews.put(i, view);
        }
        return view;
    }

}
