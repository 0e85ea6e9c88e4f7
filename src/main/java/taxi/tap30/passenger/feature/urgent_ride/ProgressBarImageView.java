/*
 * A compound button that swaps between a labelled MaterialButton and a progress spinner, both
 * inflated from one layout into this frame. Callers call showLoading and hideLoading around work
 * and register clicks through setOnClickListener, which goes to the inner button rather than the
 * frame. The only XML attribute read is a content description, which is applied to the inner
 * button. The two shorter constructors route through the mask constructor, which picks defaults
 * before the three-argument constructor does the real setup.
 */
package taxi.tap30.passenger.feature.urgent_ride;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resource.ids.CreditViewStyleable;
import taxi.tap30.passenger.play.R;

public final class ProgressBarImageView extends FrameLayout {
    public final MaterialButton button;
    public final MaterialProgressBar progressBar;
    public HashMap viewCache;

    /**
     * Bits in mask mark arguments that were left out. Bit 2 defaults attributeSet to null, and bit 4
     * defaults defStyleAttr to 0. For example, passing 6 defaults both.
     */
    public ProgressBarImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Re-enables and shows the button and restores its label from urgentride_title, because
     * showLoading blanks the text; GONE takes the spinner out of layout.
     */
    public final void hideLoading() {
        setClickable(true);
        this.button.setEnabled(true);
        this.button.setVisibility(View.VISIBLE);
        this.button.setText(getContext().getString(R.string.urgentride_title));
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Taps register on the inner button; a listener passed here is never attached to the frame
     * itself.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.button.setOnClickListener(onClickListener);
    }

    /**
     * The button stays visible, so it keeps its place in layout, but it is disabled with empty
     * text while the spinner shows. Clicks are blocked both on the frame and on the button.
     */
    public final void showLoading() {
        setClickable(false);
        this.button.setEnabled(false);
        this.button.setText("");
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public ProgressBarImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come first, since both findViewById calls below search the children it
        // adds; a missing id throws through the null checks.
        FrameLayout.inflate(context, R.layout.button_urgentride, this);
        View findViewById = findViewById(R.id.progressbar_urgentride);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progressbar_urgentride)");
        this.progressBar = (MaterialProgressBar) findViewById;
        View findViewById2 = findViewById(R.id.urgentRideButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.urgentRideButton)");
        this.button = (MaterialButton) findViewById2;
        // Passing 0 for both default style arguments means the defStyleAttr given to super plays
        // no part in reading these attributes.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, CreditViewStyleable.Tap30Button, 0, 0);
        // Index 3 of the Tap30Button styleable; when that attribute is absent, the button keeps
        // its existing content description.
        String string = obtainStyledAttributes.getString(3);
        if (string != null) {
            this.button.setContentDescription(string);
        }
        // The TypedArray is pooled and must be recycled once read; nothing may use it after this.
        obtainStyledAttributes.recycle();
    }

    public ProgressBarImageView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and forces defStyleAttr to 0: 4 & 2 is 0, while 4 & 4 is 4.
        this(context, attributeSet, 0, 4, null);
    }

    public ProgressBarImageView(Context context) {
        // Mask 6 defaults both arguments, so this is the same as passing null and 0.
        this(context, null, 0, 6, null);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Creates the cache on first use; a null lookup result is cached but still counts as a miss
     * next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
