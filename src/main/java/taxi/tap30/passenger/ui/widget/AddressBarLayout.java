/*
 * A two-row address bar: a major text view bound to the destination id and a minor text view bound
 * to the origin id, with a divider between them and a cancel control. applyAttributes takes
 * colors, texts and the pick-origin flag from a TypedArray, falling back to the bound color
 * resources. bindClickAction attaches click actions to each text view and routes every tap through
 * performClickAction. setPickOriginEnabled switches between showing the origin row and showing the
 * cancel control.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.shared.passenger.controllers.view.CustomViewRegistration;

import butterknife.BindColor;
import butterknife.BindView;

import taxi.tap30.passenger.play.R;

@CustomViewRegistration(attrName = "AddressBarLayout", layout = R.layout.view_address_bar_layout)
public class AddressBarLayout extends SimpleLayout {
    @BindView(R.id.button_addressbarlayout_cancel)
    public View cancelBtn;
    /**
     * The bound color ints are the fallbacks that applyAttributes uses whenever the TypedArray
     * lacks the matching entry.
     */
    @BindColor(R.color.address_bar_layout_destination_text_view_background_color)
    public int destinationTextViewBackgroundColor;
    @BindColor(R.color.address_bar_layout_destination_text_view_text_color)
    public int destinationTextViewTextColor;
    @BindColor(R.color.address_bar_layout_divider_view_color)
    public int dividerColor;
    @BindView(R.id.view_addressbarlayout_divider)
    public View dividerView;
    @BindView(R.id.textview_addressbarlayout_destination)
    public TextView majorTextView;
    @BindView(R.id.textview_addressbarlayout_origin)
    public TextView minorTextView;
    @BindColor(R.color.address_bar_layout_origin_text_view_background_color)
    public int originTextViewBackgroundColor;
    @BindColor(R.color.address_bar_layout_origin_text_view_text_color)
    public int originTextViewTextColor;
    /**
     * Mirrors the last value passed to setPickOriginEnabled and starts as false.
     */
    private boolean pickOriginEnabled = false;

    public interface ClickActionListener {
        void onClickAction();
    }

    public AddressBarLayout(Context context) {
        super(context);
    }

    public AddressBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AddressBarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Ignores the clicked view and forwards only the listener.
     */
    private void onViewClicked(ClickActionListener clickActionListener, View view) {
        performClickAction(clickActionListener);
    }

    private void setDestinationTextViewColors(TypedArray typedArray) {
        // Index 1 sets the destination text color and index 0 its background; each falls back to
        // its bound resource color when absent.
        this.majorTextView.setTextColor(typedArray.getColor(1, this.destinationTextViewTextColor));
        this.majorTextView.setBackgroundColor(typedArray.getColor(0, this.destinationTextViewBackgroundColor));
    }

    private void setDividerColor(TypedArray typedArray) {
        this.dividerView.setBackgroundColor(typedArray.getColor(2, this.dividerColor));
    }

    private void setOriginTextViewColors(TypedArray typedArray) {
        // Index 7 sets the origin text color and index 6 its background, with the same fallback
        // rule.
        this.minorTextView.setTextColor(typedArray.getColor(7, this.originTextViewTextColor));
        this.minorTextView.setBackgroundColor(typedArray.getColor(6, this.originTextViewBackgroundColor));
    }

    @Override
    public void applyAttributes(TypedArray typedArray) {
        // Colors go first, then the texts, then the flag. If index 5 or 4 is absent, getString
        // returns null, which TextView shows as empty text.
        setDestinationTextViewColors(typedArray);
        setOriginTextViewColors(typedArray);
        setDividerColor(typedArray);
        setMinorText(typedArray.getString(5));
        setMajorText(typedArray.getString(4));
        // Defaults to false when absent, leaving the origin row and divider visible and the cancel
        // control gone.
        setPickOriginEnabled(typedArray.getBoolean(3, false));
    }

    public final void onClickFinished() {
    }

    /**
     * The onClickFinished hook runs before the listener; the hook is final and has an empty body,
     * so for now only the listener acts.
     */
    public final void performClickAction(ClickActionListener clickActionListener) {
        onClickFinished();
        clickActionListener.onClickAction();
    }

    public final void bindClickAction(View view, ClickActionListener clickActionListener) {
        // Each call replaces any earlier click listener on that view.
        view.setOnClickListener(clickedView -> onViewClicked(clickActionListener, clickedView));
    }

    public boolean isPickOriginEnabled() {
        return this.pickOriginEnabled;
    }

    /**
     * Returns this so the destination and origin bindings can be chained.
     */
    public AddressBarLayout setDestinationTextViewOnClickAction(ClickActionListener clickActionListener) {
        bindClickAction(this.majorTextView, clickActionListener);
        return this;
    }

    public void setMajorText(CharSequence charSequence) {
        this.majorTextView.setText(charSequence);
    }

    public void setMinorText(CharSequence charSequence) {
        this.minorTextView.setText(charSequence);
    }

    public AddressBarLayout setOriginTextViewOnClickAction(ClickActionListener clickActionListener) {
        bindClickAction(this.minorTextView, clickActionListener);
        return this;
    }

    /**
     * true shows cancel and hides divider and origin text; false does the reverse. The flag is
     * stored only after the visibilities change.
     */
    public void setPickOriginEnabled(boolean enabled) {
        // GONE rather than INVISIBLE is used, so hidden views give up their layout space.
        int cancelVisibility;
        int minorTextVisibility = View.VISIBLE;
        View view = this.cancelBtn;
        if (enabled) {
            cancelVisibility = View.VISIBLE;
        } else {
            cancelVisibility = View.GONE;
        }
        view.setVisibility(cancelVisibility);
        this.dividerView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        TextView textView = this.minorTextView;
        if (enabled) {
            minorTextVisibility = View.GONE;
        }
        textView.setVisibility(minorTextVisibility);
        this.pickOriginEnabled = enabled;
    }
}
