/*
 * A clickable frame that shows either a text label or a progress spinner, both inflated from one
 * layout. The constructor registers a click listener on the frame that forwards to submitCallback,
 * which callers set with setOnSubmitClick; until then, taps do nothing. showLoading and
 * hideLoading swap the two children and toggle whether the frame accepts taps. The shorter
 * constructors fill in defaults through the mask constructor before the three-argument constructor
 * does the setup.
 */
package taxi.tap30.passenger.feature.urgent_ride;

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

public final class ProgressBarTextView extends FrameLayout {
    /**
     * Holds at most one callback; each setOnSubmitClick replaces the previous one, and null means
     * taps are ignored.
     */
    public Function0<Unit> submitCallback;
    public final MaterialProgressBar progressBar;
    public final TextView textView;
    public HashMap viewCache;

    /**
     * Bits in mask mark arguments that were left out. Bit 2 defaults attributeSet to null, and bit 4
     * defaults defStyleAttr to 0. For example, passing 6 defaults both.
     */
    public ProgressBarTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Undoes showLoading exactly: the frame is clickable and enabled again, the label is back in
     * place, and GONE takes the spinner out of layout.
     */
    public final void hideLoading() {
        setClickable(true);
        setEnabled(true);
        this.textView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }

    public final void setOnSubmitClick(Function0<Unit> clicked) {
        // A null callback throws here, so the field can only go back to null if it is set
        // directly.
        Intrinsics.checkNotNullParameter(clicked, "clicked");
        this.submitCallback = clicked;
    }

    /**
     * A disabled frame does not fire its click listener, so submitCallback cannot run again while
     * loading. With the label GONE, the spinner is left alone in the frame.
     */
    public final void showLoading() {
        setClickable(false);
        setEnabled(false);
        this.textView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public ProgressBarTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come before the lookups below, which search the children it adds.
        FrameLayout.inflate(context, R.layout.button_makeurgentride, this);
        View findViewById = findViewById(R.id.progressbar_makeurgentbutton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progressbar_makeurgentbutton)");
        this.progressBar = (MaterialProgressBar) findViewById;
        View findViewById2 = findViewById(R.id.textview_makeuregentbutton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textview_makeuregentbutton)");
        this.textView = (TextView) findViewById2;
        // The label is set once here; nothing in this class changes it later.
        this.textView.setText(context.getResources().getString(R.string.urgentridebutton));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The field is read at tap time rather than captured at construction, so a
                // callback set after inflation still takes effect.
                Function0<Unit> callback = ProgressBarTextView.this.submitCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
    }

    public ProgressBarTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ProgressBarTextView(Context context) {
        // Mask 6 defaults both arguments, giving null and 0.
        this(context, null, 0, 6, null);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Creates the cache on first use; a null lookup result is stored but still counts as a miss on
     * the next call.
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
